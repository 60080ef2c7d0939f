package org.syleno.fan.model2;

import rx.functions.Action1;

/**
 * Error handler for loadCollections; casts the emitted item to Throwable for reportCountError.
 */
final class CountErrorAction implements Action1 {
    private final SearchPresenter presenter;

    private CountErrorAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SearchPresenter presenter) {
        return new CountErrorAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.reportCountError((Throwable) bean);
    }
}
