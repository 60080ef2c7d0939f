/*
 * Adapts a RecyclerView list to data binding by handing all row work to a callback supplied by the
 * caller. When a row is created, the item layout is inflated through DataBindingUtil into the
 * inherited binding field and passed to onBindingCreated. Each later bind forwards the holder,
 * position and item to onBindItem.
 */
package org.syleno.fan.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.syleno.recycler.BaseRecyclerAdapter;
import org.syleno.recycler.RecyclerHolder;
import org.syleno.fan.base.BaseItem;

public class BindingAdapter<T extends BaseItem> extends BaseRecyclerAdapter<T> {

    private BindingCallback callback;

    public BindingAdapter(RecyclerView recyclerView, int layoutResId, BindingCallback callback) {
        super(recyclerView, layoutResId, true);
        this.callback = callback;
    }

    @Override
    public void createBinding(ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        callback.onBindingCreated(binding);
    }

    /**
     * Holder-level binding is left empty, so all per-row work happens in bindItem through the
     * callback.
     */
    @Override
    public void bindViewHolder(RecyclerHolder holder) {

    }

    @Override
    public void bindItem(RecyclerHolder holder, int position, BaseItem item) {
        callback.onBindItem(holder, position, item);
    }

    public interface BindingCallback {

        void onBindingCreated(ViewDataBinding binding);

        void onBindItem(RecyclerHolder holder, int position, BaseItem item);

    }
}
