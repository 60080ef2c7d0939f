package org.syleno.fan.model2;

import rx.functions.Action1;

/**
 * Error handler for loadConfig; the emitted item must be a Throwable, passed to reportSearchError.
 */
final class SearchErrorAction implements Action1 {
    private final SearchPresenter presenter;

    private SearchErrorAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SearchPresenter presenter) {
        return new SearchErrorAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.reportSearchError((Throwable) bean);
    }
}
