/*
 * Binds the launch layout: a RelativeLayout root, an inner LinearLayout in slot 1 and the progress
 * bar. With no variables, each bind pass only sets mDirtyFlags back to 0.
 */
package org.syleno.fan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.syleno.fan.R;

public class ActivityLaunchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is looked up by id, in slot 2. The inner LinearLayout reaches slot
        // 1 through its binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.pb_progressbar, 2);
    }

    // views
    public final ProgressBar pbProgress;
    private final RelativeLayout rlRoot;
    private final LinearLayout llRoot;
    /**
     * Starts at -1 so the first pass is pending. invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityLaunchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.llRoot = (LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        this.pbProgress = (ProgressBar) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public static ActivityLaunchBinding inflate(View view, DataBindingComponent bindingComponent) {
        // The view must carry the tag layout/activity_launch_0; any other tag throws.
        if (!"layout/activity_launch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLaunchBinding(bindingComponent, view);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer slots were reserved in the constructor, so no change can arrive here to be
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
