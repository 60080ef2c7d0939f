package org.syleno.fan.model2;

import org.syleno.fan.model.FenEntity;

import rx.functions.Action1;

/**
 * Success handler for onSortChanged; casts the result to FenEntity and passes it to
 * handleSortResult.
 */
final class SortResultAction implements Action1 {
    private final SearchPresenter presenter;

    private SortResultAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SearchPresenter presenter) {
        return new SortResultAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.handleSortResult((FenEntity) bean);
    }
}
