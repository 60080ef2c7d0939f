package org.syleno.fan.model2;

import rx.functions.Action1;

/**
 * Error handler for onSortChanged; casts the emitted item to Throwable and forwards it to
 * reportError.
 */
final class ThrowableAction implements Action1 {
    private final SearchPresenter presenter;

    private ThrowableAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SearchPresenter presenter) {
        return new ThrowableAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.reportError((Throwable) bean);
    }
}
