/*
 * Builds view handles for a screen made of a refresh layout, a list and an empty-state image under
 * a linear-layout root. The constructor fetches all four views in one mapBindings pass and keeps
 * three of them as public fields. It then links the root to this binding and calls invalidateAll,
 * which sets a flag and requests a rebind. setVariable and onFieldChange accept nothing, so the
 * only later work is the flag reset, after which hasPendingBindings reports false.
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
import org.syleno.refresh.CHZZRefreshLayout;

/**
 * Holds the root, refresh layout, list and empty image of the shared recycler layout. Nothing is
 * bound to data, so executeBindings() only clears the flags.
 */
public class CommonRecyclerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view ids to slots in the array mapBindings returns. Slot 0 holds the root, so
     * the three ids fill slots 1 to 3.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ImageView emptyImage;
    private final LinearLayout rootLayout;
    public final CHZZRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    private long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.rl_recyclerView, 1);
        VIEWS_WITH_IDS.put(R.id.rv_data, 2);
        VIEWS_WITH_IDS.put(R.id.iv_none, 3);
    }

    public CommonRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 is the count of observed local fields, and none are registered here.
        super(bindingComponent, root, 0);
        // Asks for 4 slots: the root plus the three mapped ids.
        Object[] views = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.emptyImage = (ImageView) views[3];
        this.rootLayout = (LinearLayout) views[0];
        // Only the root's tag is cleared. The id-mapped views keep theirs, and setRootTag below
        // links the root to this binding.
        this.rootLayout.setTag(null);
        this.refreshLayout = (CHZZRefreshLayout) views[1];
        this.recyclerView = (RecyclerView) views[2];
        setRootTag(root);
        invalidateAll();
    }

    public static CommonRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted. Any other tag, null included, makes
        // equals return false and throws.
        if ("layout/common_recycler_0".equals(view.getTag())) {
            return new CommonRecyclerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 0 is the only flag. hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
