/*
 * Binds the index layout, which holds the tab strip, the add button and the pager. The superclass
 * is given one observer slot. A change to field 0 of a PlaceholderViewModel in slot 0 sets dirty
 * bit 0x1. No variable setter exists and executeBindings sets no view values; it only clears the
 * flags, so a pass leaves the views as they were.
 */
package org.syleno.fan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.syleno.fan.R;
import org.syleno.fan.model2.PlaceholderViewModel;
import org.syleno.tablayout.SlidingTabLayout;

public class ActivityIndexBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_menu, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
        // Every view except the root is found by id. The root fills slot 0 of the four-slot array.
        sViewsWithIds.put(R.id.vp_content, 3);
    }

    // views
    public final ImageView ivAdd;
    public final SlidingTabLayout tabLayout;
    private final LinearLayout rootLayout;
    public final ViewPager viewPager;
    /**
     * Starts at -1 so a pass is pending from construction. invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAdd = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (SlidingTabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public static ActivityIndexBinding inflate(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not layout/activity_index_0, including an untagged one, throws
        // instead of binding.
        if (!"layout/activity_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIndexBinding(bindingComponent, view);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised, so a caller setting one gets false back.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Changes from any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onItemChanged((PlaceholderViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    /**
     * Field id 0 sets 0x1 and returns true, which asks the superclass for a rebind. Any other
     * field id returns false.
     */
    private boolean onItemChanged(PlaceholderViewModel item, int fieldId) {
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
