/*
 * Binds the order list layout: the root, the refresh layout, the RecyclerView and the empty-state
 * image, plus one OrderPresenter variable called model. setModel only stores the reference. It
 * sets no dirty bit and registers the presenter for no change callbacks, and executeBindings reads
 * no model value, so setting it alters no view.
 */
package org.syleno.fan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.syleno.fan.R;
import org.syleno.fan.model2.OrderPresenter;
import org.syleno.refresh.CHZZRefreshLayout;

public class ActivityOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_recyclerView, 1);
        sViewsWithIds.put(R.id.rv_data, 2);
        // Three views are found by id in slots 1 to 3. The root takes slot 0 of the four-slot
        // array.
        sViewsWithIds.put(R.id.iv_none, 3);
    }

    // views
    public final ImageView ivNone;
    public final CHZZRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    private final LinearLayout rootLayout;
    private OrderPresenter model;
    private long mDirtyFlags = -1;

    public ActivityOrderBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot is reserved. onFieldChange routes slot 0 to onModelChanged, though
        // setModel never fills that slot.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivNone = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (CHZZRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public static ActivityOrderBinding inflate(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_order_0 is accepted; anything else throws.
        if (!"layout/activity_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, leaving 0x1 for model changes reported through
            // onModelChanged.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setModel(OrderPresenter model) {
        this.model = model;
    }

    /**
     * Variable id 1 is this layout's one variable, the id its setter notifies.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so an unknown variable is refused rather than stored.
        if (variableId == 1) {
            setModel((OrderPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((OrderPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit without touching a view, so hasPendingBindings reports false
        // until the next invalidate or model change.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    /**
     * Field id 0 sets bit 0x1 and returns true to request a rebind. Other field ids are ignored.
     */
    private boolean onModelChanged(OrderPresenter model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }
}
