/*
 * Typed error handler for updateAccount that forwards the Throwable to
 * UserInfoPresenter.reportInfoError; create returns it as a raw Action1 to fit subscribe's error
 * argument.
 */
package org.syleno.fan.model2;

import rx.functions.Action1;

final class InfoErrorAction implements Action1<Throwable> {
    private final UserInfoPresenter presenter;

    private InfoErrorAction(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserInfoPresenter presenter) {
        return new InfoErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.reportInfoError(throwable);
    }
}
