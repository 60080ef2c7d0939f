/*
 * Success handler for OrderPresenter.onData. It casts each emitted item to OrderEntity and passes
 * it to handleOrder, which forwards code-200 replies to the callback.
 */
package org.syleno.fan.model2;

import org.syleno.fan.model.OrderEntity;

import rx.functions.Action1;

final class OrderResultAction implements Action1 {
    private final OrderPresenter presenter;

    private OrderResultAction(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(OrderPresenter presenter) {
        return new OrderResultAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.handleOrder((OrderEntity) bean);
    }
}
