package org.syleno.fan.model2;

import rx.functions.Action1;

/**
 * Error handler for onSortChanged; casts the emitted item to Throwable and forwards it to
 * reportSortError.
 */
final class SortErrorAction implements Action1 {
    private final SearchPresenter presenter;

    private SortErrorAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SearchPresenter presenter) {
        return new SortErrorAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.reportSortError((Throwable) bean);
    }
}
