/*
 * Success handler for UserInfoPresenter.loadUserDetail. It casts the emitted item to
 * UserInfoEntity and passes it to handleUserInfo, which stores it when the result code is 200.
 */
package org.syleno.fan.model2;

import org.syleno.fan.model.UserInfoEntity;

import rx.functions.Action1;

final class UserInfoResultAction implements Action1 {
    private final UserInfoPresenter presenter;

    private UserInfoResultAction(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserInfoPresenter presenter) {
        return new UserInfoResultAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.handleUserInfo((UserInfoEntity) bean);
    }
}
