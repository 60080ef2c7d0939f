/*
 * Lists the user's orders. An OrderPresenter bound into the layout receives the refresh layout,
 * and its results come back to onResult, which fills a data-binding list with one OrderViewModel
 * per order. The first load starts in onCreate with the app's uuid in the query.
 */
package org.syleno.fan.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import org.syleno.fan.App;
import org.syleno.fan.R;
import org.syleno.fan.adapter.BindingAdapter;
import org.syleno.fan.base.BaseItem;
import org.syleno.fan.databinding.ActivityOrderBinding;
import org.syleno.fan.databinding.ItemOrderAdapterBinding;
import org.syleno.fan.model.OrderEntity;
import org.syleno.fan.model2.OrderPresenter;
import org.syleno.fan.model2.OrderViewModel;
import org.syleno.recycler.RecyclerHolder;

/**
 * The user's rebate orders.
 */
public class OrderActivity extends Activity implements OrderPresenter.OrderCallback {
    private ActivityOrderBinding binding;
    private OrderPresenter presenter;
    private BindingAdapter<OrderEntity.DataEntity> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        presenter = new OrderPresenter(this, this);
        binding.setModel(presenter);
        presenter.setRefreshLayout(binding.refreshLayout);
        adapter = new BindingAdapter<>(binding.recyclerView, R.layout.item_order_adapter, new BindingAdapter.BindingCallback() {
            @Override
            public void onBindingCreated(ViewDataBinding binding) {
            }

            @Override
            public void onBindItem(RecyclerHolder holder, int position, BaseItem item) {
                ((ItemOrderAdapterBinding) holder.binding).setOrderViewModel(
                        new OrderViewModel(OrderActivity.this, (OrderEntity.DataEntity) item));
            }
        });
        // The uuid goes into the layout's shared query map before refresh(), which sends that map
        // to the load listener with pageIndex 1 and pageSize 10. Later page loads reuse the same
        // map, so each of them carries the uuid too.
        binding.refreshLayout.getParams().put("uuid", App.uuid);
        binding.refreshLayout.refresh();
    }

    @Override
    public void onResult(OrderEntity entity, boolean loaded) {
        adapter.setItems(entity.getData(), loaded);
        // Checked after setItems, so an empty result on refresh shows the empty image.
        binding.ivNone.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }
}
