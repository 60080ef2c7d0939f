/*
 * Binds the details layout. It collects the root LinearLayout and six views found by id into
 * fields, and has no variables, so a bind pass only clears the dirty flag. mapBindings fills a
 * seven-slot array: slot 0 is the root, and slots 1 to 6 are the ids listed in sViewsWithIds.
 */
package org.syleno.fan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.syleno.fan.R;

public class ActivityDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, iv_collect goes to slot 6,
     * which the constructor casts to ImageView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_none, 1);
        sViewsWithIds.put(R.id.lv_details, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.ll_comment, 4);
        sViewsWithIds.put(R.id.tv_comment, 5);
        sViewsWithIds.put(R.id.iv_collect, 6);
    }

    // views
    public final ImageView ivCollect;
    public final View lineView;
    public final LinearLayout llComment;
    public final ListView lvDetails;
    private final LinearLayout rootLayout;
    public final TextView tvComment;
    public final TextView tvNone;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before its first pass.
     * invalidateAll narrows it to 0x1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable objects are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCollect = (ImageView) bindings[6];
        this.lineView = (View) bindings[3];
        this.llComment = (LinearLayout) bindings[4];
        this.lvDetails = (ListView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvComment = (TextView) bindings[5];
        this.tvNone = (TextView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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

    public static ActivityDetailsBinding inflate(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is exactly layout/activity_details_0. Any other tag,
        // including null, throws.
        if (!"layout/activity_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailsBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
