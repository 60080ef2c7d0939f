/*
 * Typed error handler for UserInfoPresenter.loadUserDetail. It forwards the Throwable to
 * reportError, which shows its localized message through onError with code -9999.
 */
package org.syleno.fan.model2;

import rx.functions.Action1;

final class UserInfoErrorAction implements Action1<Throwable> {
    private final UserInfoPresenter presenter;

    private UserInfoErrorAction(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserInfoPresenter presenter) {
        return new UserInfoErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.reportError(throwable);
    }
}
