/*
 * Loads and edits the current user's profile. loadUserDetail shows loading and fetches details by
 * App.uuid. UserInfoResultAction sends the reply to handleUserInfo, which stores a code-200 entity
 * in userInfo. updateAccount sends the stored account, phone and nickname back through
 * updateUserInfo, and InfoAction toasts the server message on success. enabled copies
 * App.hasInitialized once, at construction. Neither subscription is kept, so release only drops
 * context and userInfo.
 */
package org.syleno.fan.model2;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.syleno.fan.App;
import org.syleno.fan.base.ObservableViewModel;
import org.syleno.fan.base.util.RxSchedulers;
import org.syleno.fan.base.util.ToastUtils;
import org.syleno.fan.model.InfoEntity;
import org.syleno.fan.model.UserInfoEntity;

public class UserInfoPresenter extends ObservableViewModel {
    UserInfoEntity userInfo;
    public boolean enabled;
    Context context;

    public UserInfoPresenter(Context context) {
        enabled = App.hasInitialized;
        this.context = context;
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public void updateAccount(View v) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", App.uuid);
        // userInfo must be loaded before this runs, since getData is read directly. Each null
        // field is sent as an empty string, so a missing phone goes out as "".
        params.put("account", userInfo.getData().getAccount() == null ? "" : userInfo.getData().getAccount());
        params.put("phone", userInfo.getData().getPhone() == null ? "" : userInfo.getData().getPhone());
        params.put("nickname", userInfo.getData().getNickname() == null ? "" : userInfo.getData().getNickname());
        engine.updateUserInfo(params)
                .compose(RxSchedulers.<InfoEntity>ioMainTransformer())
                .subscribe(InfoAction.create(this), InfoErrorAction.create(this));
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        // Ends the refresh for loadUserDetail's reply before the entity is stored and change is
        // signalled.
        stopRefresh(null);
        this.userInfo = userInfo;
        notifyChange();
    }

    public void loadUserDetail() {
        final Map<String, Object> params = new HashMap<>();
        params.put("uuid", App.uuid);
        showLoading(context);
        engine.fetchUserDetail(params)
                .compose(RxSchedulers.<UserInfoEntity>ioMainTransformer())
                .subscribe(UserInfoResultAction.create(this), UserInfoErrorAction.create(this));
    }


    void handleUserInfo(UserInfoEntity entity) {
        if (200 == entity.getResult()) {
            setUserInfo(entity);
        } else {
            //失败
            onError(context, null, "" + entity.getResult(), entity.getMsg());
        }
    }

    void reportError(Throwable throwable) {
        onError(context, null, "-9999", throwable.getLocalizedMessage());
    }


    /**
     * On code 200 the server message itself is the toast text.
     */
    void showInfo(InfoEntity entity) {
        if (200 == entity.getResult()) {
            ToastUtils.showLong(entity.getMsg());
        } else {
            //失败
            onError(context, null, "" + entity.getResult(), entity.getMsg());
        }
    }

    void reportInfoError(Throwable throwable) {
        onError(context, null, "-9999", throwable.getLocalizedMessage());
    }

    public void release() {
        context = null;
        userInfo = null;
    }

}
