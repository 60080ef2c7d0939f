/*
 * Error handler for the order request made in OrderPresenter.onData. It forwards the Throwable to
 * reportError, which passes its localized message to onError with code -9999.
 */
package org.syleno.fan.model2;

import rx.functions.Action1;

final class OrderErrorAction implements Action1<Throwable> {
    private final OrderPresenter presenter;

    private OrderErrorAction(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderPresenter presenter) {
        return new OrderErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.reportError(throwable);
    }
}
