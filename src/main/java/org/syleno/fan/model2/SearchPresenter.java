/*
 * Drives a goods search screen: it builds a query, sends it to engine.searchGoods and hands
 * code-200 results to a SearchCallback together with the loaded flag. search and onSortChanged
 * share the params map, and onData can replace it. The two route replies through different action
 * objects, but both end in onFenLoaded. checkVersion and loadConfig make side requests that open
 * an update dialog or set App.userId, and the open handlers start activities or the cart page.
 * Subscriptions kept in requests are cancelled by release; loadConfig's subscription is not kept
 * there.
 */
package org.syleno.fan.model2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rx.subscriptions.CompositeSubscription;

import org.syleno.update.UpdateDialog;
import org.syleno.update.model.UpdateInfo;
import org.syleno.fan.App;
import org.syleno.fan.R;
import org.syleno.fan.base.ObservableViewModel;
import org.syleno.fan.base.util.RxSchedulers;
import org.syleno.fan.base.util.SpHelper;
import org.syleno.fan.base.util.StringUtils;
import org.syleno.fan.base.util.ToastUtils;
import org.syleno.fan.model.FenEntity;
import org.syleno.fan.model.UserInfoEntity;
import org.syleno.fan.model.VersionEntity;
import org.syleno.fan.ui.DescriptionActivity;
import org.syleno.fan.ui.OrderActivity;
import org.syleno.fan.ui.ScanActivity;

public class SearchPresenter extends ObservableViewModel {
    private Context context;

    private SearchCallback callback;


    /**
     * 搜索关键字
     */
    public String keyword;
    /**
     * true {升序} , false {降序}
     */
    public boolean ascending;

    /**
     * This query map is shared by search and onSortChanged. Either creates it with pageIndex 1 and
     * pageSize 10 when it is null, and onData replaces it with the caller's map.
     */
    Map<String, Object> params;

    /**
     * The searches and the version check on their way; release cancels them with the screen.
     */
    private final CompositeSubscription requests = new CompositeSubscription();

    public SearchPresenter(Context context, SearchCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Reached through VersionAction. Any code but 200 goes to onError with the code as text and
     * the server message, so 404 is sent as "404".
     */
    void handleVersion(VersionEntity entity) {
        if (200 == entity.getResult()) {
            showUpdateDialog(entity);
        } else {
            //失败
            onError(context, null, "" + entity.getResult(), entity.getMsg());
        }
    }

    /**
     * Failures of the checkVersion request arrive here through VersionErrorAction and are reported
     * with the fixed code -9999 instead of a server result code.
     */
    void reportVersionError(Throwable throwable) {
        onError(context, null, "-9999", throwable.getLocalizedMessage());
    }

    /**
     * On code 200 the returned user id is kept in App.userId.
     */
    void saveUserId(UserInfoEntity entity) {
        // getData is read only on code 200, so a non-200 reply goes straight to onError without
        // touching its data.
        if (200 == entity.getResult()) {
            //更新用户id
            App.userId = entity.getData().getId();
        } else {
            //失败
            onError(context, null, "" + entity.getResult(), entity.getMsg());
        }
    }

    /**
     * Failure path of onSortChanged's request through SortErrorAction; like the other report
     * methods, it uses code -9999 and the Throwable's localized message.
     */
    void reportSortError(Throwable throwable) {
        onError(context, null, "-9999", throwable.getLocalizedMessage());
    }

    /**
     * Failure path of search's request through FenErrorAction.
     */
    void reportFenError(Throwable throwable) {
        onError(context, null, "-9999", throwable.getLocalizedMessage());
    }

    void reportConfigError(Throwable throwable) {
        onError(context, null, "-9999", throwable.getLocalizedMessage());
    }

    /**
     * Same handling as handleSortResult; this one is reached from search, handleSortResult from
     * onSortChanged.
     */
    void dispatchFen(FenEntity entity) {
        if (200 == entity.getResult()) {
            onFenLoaded(entity);
        } else {
            //失败
            onError(context, null, "" + entity.getResult(), entity.getMsg());
        }
    }

    void handleSortResult(FenEntity entity) {
        if (200 == entity.getResult()) {
            onFenLoaded(entity);
        } else {
            //失败
            onError(context, null, "" + entity.getResult(), entity.getMsg());
        }
    }

    /**
     * Shared success path of both searches. stopRefresh runs before the callback, which gets
     * loaded as the field holds it when the reply arrives.
     */
    private void onFenLoaded(FenEntity entity) {
        stopRefresh(null);
        callback.onResult(entity, loaded);
    }

    /**
     * Does nothing once params exists, so title, sort and page index from earlier calls or from
     * onData carry over into the next request.
     */
    private void createParams() {
        if (params == null) {
            params = new HashMap<>();
            params.put("pageIndex", 1);
            params.put("pageSize", 10);
        }
    }

    public String getKeyword() {
        return keyword;
    }

    public void search(View v) {
        createParams();
        // A non-null view means a tap: restart at page 1 and set loaded to true. onData passes
        // null, so its page index and loaded value are kept.
        if (v != null) {
            params.put("pageIndex", 1);
            loaded = true;
        }
        // Written before the empty check, so an empty or null keyword is stored too.
        SpHelper.putString(context, "clipboardvalue", keyword);
        // With an empty or null keyword no request is sent, only a toast. Otherwise the title is
        // set, and loading shows only on page 1; a pageIndex of 2 from onData loads without it.
        if (getKeyword() != null && !StringUtils.isEmpty(getKeyword())) {
            params.put("title", getKeyword());
            // the page index may be stored as a number or as text
            if ("1".equals(String.valueOf(params.get("pageIndex")))) {
                showLoading(context);
            }
            // Added to requests so release can cancel it; replies go to dispatchFen and errors to
            // reportFenError.
            requests.add(engine.searchGoods(params)
                    .compose(RxSchedulers.<FenEntity>ioMainTransformer())
                    .subscribe(FenAction.create(this), FenErrorAction.create(this)));
        } else {
            ToastUtils.showLong("请输入商品关键字或标题");
        }
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Runs on every set, even when the value is unchanged.
        notifyChange();
    }


    @Override
    public void onData(Map<String, Object> map, boolean loaded) {
        // Keeps the caller's map itself, so search puts the title into that same map, and a map
        // without pageSize or sort is sent as given.
        this.params = map;
        this.loaded = loaded;
        search(null);
    }


    public void showUpdateDialog(VersionEntity version) {
        VersionEntity.DataEntity entity = version.getData();
        UpdateInfo info = new UpdateInfo();
        Random r = new Random();
        // The apk name gets a random suffix from 0 to 1999, so appName "shop" with draw 42 gives
        // "shop_42".
        info.setApkName(entity.getAppName() + "_" + r.nextInt(2000));
        info.setApkUrl(entity.getApkUrl());
        info.setUpdateTips(entity.getUpdateTips());
        info.setChangeLog(entity.getChangeLog());
        info.setVersionCode(entity.getVersionCode() + "");
        new UpdateDialog.Builder(context).setCancelable(true).setForceUpdate(false).build().show(info, true);
    }


    public void loadConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", App.uuid);
        params.put("versionName", App.versionName);
        // A 200 reply sets App.userId through UserInfoAction and saveUserId. This subscription is
        // not added to requests, so release does not cancel it.
        engine.fetchUserInfo(params)
                .compose(RxSchedulers.<UserInfoEntity>ioMainTransformer())
                .subscribe(UserInfoAction.create(this), ConfigErrorAction.create(this));
    }


    public void onSortChanged(View v) {
        createParams();
        // Each button picks a sort key, and rb_1 sets it to an empty string. An unknown id leaves
        // the previous sort in params.
        switch (v.getId()) {
            case R.id.rb_1:
                params.put("sort", "");
                break;
            case R.id.rb_2:
                params.put("sort", ascending ? "commissionRate_asc" : "commissionRate_desc");
                break;
            case R.id.rb_3:
                params.put("sort", ascending ? "price_asc" : "price_desc");
                break;
            case R.id.rb_4:
                params.put("sort", ascending ? "commissionNum_asc" : "commissionNum_desc");
                break;
        }
        // The direction flips after every tap, and all buttons share it. With ascending false,
        // tapping rb_3 sends price_desc, and a second tap sends price_asc.
        ascending = !ascending;
        if (v != null) {
            params.put("pageIndex", 1);
            loaded = true;
        }
        // The title is set here even when the keyword is empty, unlike in search; a keyword never
        // typed is sent empty.
        params.put("title", getKeyword() == null ? "" : getKeyword());
        // Loading always shows here, since a tap has just reset pageIndex to 1.
        showLoading(context);
        // Replies go to handleSortResult and errors to reportSortError through the Sort actions;
        // the subscription joins requests.
        requests.add(engine.searchGoods(params)
                .compose(RxSchedulers.<FenEntity>ioMainTransformer())
                .subscribe(SortResultAction.create(this), SortErrorAction.create(this)));
    }

    /**
     * Sends only the uuid to the server's checkVersion; a 200 reply opens the update dialog through
     * handleVersion.
     */
    public void checkVersion() {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", App.uuid);
        // Added to requests, so release cancels a pending check.
        requests.add(engine.checkVersion(params)
                .compose(RxSchedulers.<VersionEntity>ioMainTransformer())
                .subscribe(VersionAction.create(this), VersionErrorAction.create(this)));
    }

    /**
     * All three open handlers use request code 99, so the caller's onActivityResult cannot tell
     * them apart by code; context must be an Activity or the cast fails.
     */
    public void openDescription(View v) {
        ((Activity) context).startActivityForResult(new Intent(context, DescriptionActivity.class), 99);
    }

    public void openScan(View v) {
        Intent intent = new Intent(context, ScanActivity.class);
        ((Activity) context).startActivityForResult(intent, 99);
    }

    public void openOrders(View v) {
        ((Activity) context).startActivityForResult(new Intent(context, OrderActivity.class), 99);
    }

    public void openCart(View v) {
        // The cart page opens only while App.hasInitialized is false; otherwise the tap does
        // nothing.
        if (!App.hasInitialized) {
            AlibcMyCartsPage myCartsPage = new AlibcMyCartsPage();
            AlibcShowParams showParams = new AlibcShowParams(OpenType.Native, false);

            // Both trade callbacks are empty, so success and failure of the cart page are ignored.
            AlibcTrade.show((Activity) context, myCartsPage, showParams, null, null, new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(TradeResult tradeResult) {
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }
    }


    /**
     * Cancels the requests on their way and drops the Activity context and callback when the
     * screen goes away.
     */
    public void release() {
        requests.clear();
        context = null;
        callback = null;
    }

    /**
     * Receives each code-200 result from search or onSortChanged, together with loaded.
     */
    public interface SearchCallback {
        void onResult(FenEntity entity, boolean loaded);
    }
}
