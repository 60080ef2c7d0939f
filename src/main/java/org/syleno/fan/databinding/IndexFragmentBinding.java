/*
 * Exposes the refresh layout and list of a fragment screen, both found by id under a
 * relative-layout root. The flags follow a short cycle: invalidateAll sets bit 1 and requests a
 * rebind, and a change reported on local field 0 adds bit 0. executeBindings then resets them to
 * zero, after which hasPendingBindings returns false.
 */
package org.syleno.fan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import org.syleno.fan.R;
import org.syleno.fan.model2.ArticleListViewModel;
import org.syleno.refresh.CHZZRefreshLayout;

/**
 * Binding for the index fragment. It dispatches one local field, the view model at id 0, but binds
 * no values: executeBindings() only clears the flags.
 */
public class IndexFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    public final CHZZRefreshLayout refreshLayout;
    private final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    private ArticleListViewModel viewModel;
    private long dirtyFlags = -1;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_recyclerView, 1);
        VIEWS_WITH_IDS.put(R.id.rv_data, 2);
    }

    public IndexFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One local field slot: the one onFieldChange routes to onChangeViewModel.
        super(bindingComponent, root, 1);

        // 3 slots: the root at 0, then the two mapped ids at 1 and 2.
        Object[] views = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);

        this.rootLayout = (RelativeLayout) views[0];
        // Only the root's tag is cleared. The two id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        this.refreshLayout = (CHZZRefreshLayout) views[1];
        this.recyclerView = (RecyclerView) views[2];
        setRootTag(root);
        invalidateAll();
    }

    public static IndexFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws instead of wrapping the wrong layout.
        if ("layout/fragment_index_0".equals(view.getTag())) {
            return new IndexFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeViewModel(ArticleListViewModel viewModel, int fieldId) {
        // Field id 0 sets bit 0 and returns true. Any other id returns false and changes nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only stores the reference. It sets no dirty bit and executeBindings() reads nothing from it, so this call
     * leaves the screen unchanged.
     */
    public void setViewModel(ArticleListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Variable id 1 is this layout's one variable, the id its setter notifies.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((ArticleListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ArticleListViewModel) object, fieldId);
            default:
                break;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Dropping every bit here is what makes hasPendingBindings turn false after a rebind.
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

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, so the starting -1 and any pending bit 0 both
            // become 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
