package org.syleno.recycler;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.syleno.fan.base.BaseItem;

/**
 * A list adapter over data-binding rows: a subclass creates each row's binding and binds its item.
 */
public abstract class BaseRecyclerAdapter<T extends BaseItem> extends RecyclerView.Adapter<RecyclerHolder> {
    protected ViewDataBinding binding;
    protected int layoutId;
    private final List<T> items = new ArrayList<>();

    /**
     * With attach, the list gets a vertical layout and this adapter.
     */
    public BaseRecyclerAdapter(RecyclerView recyclerView, int layoutId, boolean attach) {
        this.layoutId = layoutId;
        if (attach) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(this);
        }
    }

    /**
     * Replaces the rows with the given items, or adds them after the rows there are.
     */
    public void setItems(List<T> newItems, boolean replace) {
        if (replace) {
            items.clear();
        }
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /** Creates the row's binding and stores it in binding. */
    public abstract void createBinding(ViewGroup parent);

    public abstract void bindViewHolder(RecyclerHolder holder);

    public abstract void bindItem(RecyclerHolder holder, int position, T item);

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        createBinding(parent);
        RecyclerHolder holder = new RecyclerHolder(binding);
        bindViewHolder(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        bindItem(holder, position, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
