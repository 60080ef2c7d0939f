/*
 * Loads orders for a screen and hands successful replies to an OrderCallback. onData records the
 * loaded flag, shows loading and subscribes to engine.fetchOrders through the io/main transformer.
 * OrderResultAction routes each reply to handleOrder, and OrderErrorAction routes failures to
 * reportError. Every subscription is kept in requests, so release cancels them and drops context
 * and callback when the screen goes away.
 */
package org.syleno.fan.model2;

import android.content.Context;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import org.syleno.fan.base.ObservableViewModel;
import org.syleno.fan.base.util.RxSchedulers;
import org.syleno.fan.model.OrderEntity;

public class OrderPresenter extends ObservableViewModel {
    private Context context;
    private OrderCallback callback;
    /**
     * The order requests on their way; release cancels them with the screen.
     */
    private final CompositeSubscription requests = new CompositeSubscription();


    public OrderPresenter(Context context, OrderCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    void reportError(Throwable throwable) {
        onError(context, null, "-9999", throwable.getLocalizedMessage());
    }

    private void onOrderLoaded(OrderEntity entity) {
        stopRefresh(null);
        callback.onResult(entity, loaded);
    }

    final void handleOrder(OrderEntity entity) {
        // Only result code 200 counts as success. Any other code goes to onError as text with the
        // server message, so 500 is sent as "500".
        if (200 == entity.getResult()) {
            onOrderLoaded(entity);
        } else {
            //失败
            onError(context, null, "" + entity.getResult(), entity.getMsg());
        }
    }

    public void release() {
        requests.clear();
        context = null;
        callback = null;
    }

    @Override
    public void onData(Map<String, Object> map, boolean loaded) {
        this.loaded = loaded;
        showLoading(context);
        requests.add(engine.fetchOrders(map).compose(RxSchedulers.<OrderEntity>ioMainTransformer())
                .subscribe(OrderResultAction.create(this), OrderErrorAction.create(this)));
    }

    public interface OrderCallback {
        void onResult(OrderEntity entity, boolean loaded);
    }
}
