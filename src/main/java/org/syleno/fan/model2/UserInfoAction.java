/*
 * Success handler for SearchPresenter.loadConfig. It casts the emitted item to UserInfoEntity and
 * passes it to saveUserId, which stores the user id on code 200.
 */
package org.syleno.fan.model2;

import org.syleno.fan.model.UserInfoEntity;

import rx.functions.Action1;

final class UserInfoAction implements Action1 {
    private final SearchPresenter presenter;

    private UserInfoAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SearchPresenter presenter) {
        return new UserInfoAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.saveUserId((UserInfoEntity) bean);
    }
}
