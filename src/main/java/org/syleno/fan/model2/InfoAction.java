/*
 * Success handler for UserInfoPresenter.updateAccount. It casts the reply to InfoEntity and passes
 * it to showInfo, which toasts the server message on code 200.
 */
package org.syleno.fan.model2;

import org.syleno.fan.model.InfoEntity;

import rx.functions.Action1;

final class InfoAction implements Action1 {
    private final UserInfoPresenter presenter;

    private InfoAction(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserInfoPresenter presenter) {
        return new InfoAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.showInfo((InfoEntity) bean);
    }
}
