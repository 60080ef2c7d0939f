/*
 * Success handler for SearchPresenter.search. It casts each emitted item to FenEntity and passes
 * it to dispatchFen, so any other item type throws ClassCastException.
 */
package org.syleno.fan.model2;

import org.syleno.fan.model.FenEntity;

import rx.functions.Action1;

final class FenAction implements Action1 {
    private final SearchPresenter presenter;

    private FenAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SearchPresenter presenter) {
        return new FenAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.dispatchFen((FenEntity) bean);
    }
}
