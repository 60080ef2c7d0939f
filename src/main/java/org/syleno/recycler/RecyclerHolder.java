package org.syleno.recycler;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A row of a BaseRecyclerAdapter, with the binding of its layout.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public RecyclerHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
