/*
 * Error handler for search requests. It casts the emitted item to Throwable and forwards it to
 * SearchPresenter.reportFenError, which reports it under code -9999.
 */
package org.syleno.fan.model2;

import rx.functions.Action1;

final class FenErrorAction implements Action1 {
    private final SearchPresenter presenter;

    private FenErrorAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SearchPresenter presenter) {
        return new FenErrorAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.reportFenError((Throwable) bean);
    }
}
