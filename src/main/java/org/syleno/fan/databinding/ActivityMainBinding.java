/*
 * Binds the search screen to a SearchPresenter. presenter.getKeyword fills the search box, and
 * typed text flows back through setKeyword. Clicks on the back icon, four action texts and four
 * sort tabs go to presenter methods. setPresenter, or a change reported by the presenter, sets a
 * dirty bit and requests a rebind; executeBindings then reads the flags once and applies them.
 * Click handlers are cached listener objects, pointed at the current presenter on each pass.
 */
package org.syleno.fan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import org.syleno.fan.R;
import org.syleno.fan.model2.SearchPresenter;
import org.syleno.refresh.CHZZRefreshLayout;

public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views without a binding expression are looked up by id, in slots 11 to 13. Slots 1
        // to 10 are found through the binding tags on bound views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_none, 11);
        sViewsWithIds.put(R.id.rl_recyclerView, 12);
        sViewsWithIds.put(R.id.rv_data, 13);
    }

    // views
    public final LinearLayout rootLayout;
    public final ImageView ivBack;
    public final EditText etSearch;
    public final ImageView ivNone;
    public final RadioButton rbTab1;
    public final RadioButton rbTab2;
    public final RadioButton rbTab3;
    public final RadioButton rbTab4;
    public final CHZZRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    private final TextView tvAction1;
    private final TextView tvAction2;
    private final TextView tvAction3;
    private final TextView tvAction4;
    private SearchPresenter presenter;
    // cached click listeners
    private SearchClickListener searchListener;
    private OpenDescriptionClickListener openDescriptionListener;
    private OpenOrdersClickListener openOrdersListener;
    private OpenCartClickListener openCartListener;
    private OpenScanClickListener openScanListener;
    private SortChangedClickListener sortChangedListener;
    /**
     * Bit 0x1 means the presenter or its fields changed. Bit 0x2 means a full rebind, which also
     * attaches the text watcher. The start value -1 sets every bit, so a pass is pending from
     * construction.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, index 0, which setPresenter fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (ImageView) bindings[2];
        this.ivBack.setTag(null);
        this.etSearch = (EditText) bindings[1];
        this.etSearch.setTag(null);
        this.ivNone = (ImageView) bindings[11];
        this.tvAction1 = (TextView) bindings[3];
        this.tvAction1.setTag(null);
        this.tvAction2 = (TextView) bindings[4];
        this.tvAction2.setTag(null);
        this.tvAction3 = (TextView) bindings[5];
        this.tvAction3.setTag(null);
        this.tvAction4 = (TextView) bindings[6];
        this.tvAction4.setTag(null);
        this.rbTab1 = (RadioButton) bindings[7];
        this.rbTab1.setTag(null);
        this.rbTab2 = (RadioButton) bindings[8];
        this.rbTab2.setTag(null);
        this.rbTab3 = (RadioButton) bindings[9];
        this.rbTab3.setTag(null);
        this.rbTab4 = (RadioButton) bindings[10];
        this.rbTab4.setTag(null);
        this.refreshLayout = (CHZZRefreshLayout) bindings[12];
        this.recyclerView = (RecyclerView) bindings[13];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public static ActivityMainBinding inflate(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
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

    public void setPresenter(SearchPresenter presenter) {
        // Makes this presenter the object observed in slot 0, replacing any earlier one, so its
        // later changes reach onFieldChange.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // After bit 0x1 marks the values as stale, this tells the binding's own observers that
        // variable 1 changed. requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Variable id 1 is this layout's one variable, the id its setter notifies.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setPresenter((SearchPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((SearchPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are being set marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchClickListener searchClick = null;
        String keyword = null;
        OpenOrdersClickListener ordersClick = null;
        OpenDescriptionClickListener descriptionClick = null;
        OpenScanClickListener scanClick = null;
        OpenCartClickListener cartClick = null;
        SortChangedClickListener sortClick = null;
        SearchPresenter presenter = this.presenter;

        // With either bit set, every listener and the keyword are recomputed. With a null
        // presenter all the locals stay null, so the block below removes every click listener and
        // passes null as the search text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::search
                if (this.searchListener == null) {
                    // Each listener object is created once and reused; bindPresenter only points
                    // it at the current presenter.
                    this.searchListener = new SearchClickListener();
                }
                searchClick = this.searchListener.bindPresenter(presenter);
                // read presenter::openDescription
                if (this.openDescriptionListener == null) {
                    this.openDescriptionListener = new OpenDescriptionClickListener();
                }
                descriptionClick = this.openDescriptionListener.bindPresenter(presenter);
                // read presenter.keyword
                keyword = presenter.getKeyword();
                // read presenter::openOrders
                if (this.openOrdersListener == null) {
                    this.openOrdersListener = new OpenOrdersClickListener();
                }
                ordersClick = this.openOrdersListener.bindPresenter(presenter);
                // read presenter::openCart
                if (this.openCartListener == null) {
                    this.openCartListener = new OpenCartClickListener();
                }
                cartClick = this.openCartListener.bindPresenter(presenter);
                // read presenter::openScan
                if (this.openScanListener == null) {
                    this.openScanListener = new OpenScanClickListener();
                }
                scanClick = this.openScanListener.bindPresenter(presenter);
                // read presenter::onSortChanged
                if (this.sortChangedListener == null) {
                    this.sortChangedListener = new SortChangedClickListener();
                }
                sortClick = this.sortChangedListener.bindPresenter(presenter);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(searchClick);
            TextViewBindingAdapter.setText(this.etSearch, keyword);
            this.tvAction1.setOnClickListener(descriptionClick);
            this.tvAction2.setOnClickListener(ordersClick);
            this.tvAction3.setOnClickListener(cartClick);
            this.tvAction4.setOnClickListener(scanClick);
            // All four tabs share one listener, so onSortChanged must tell them apart by the view
            // it receives.
            this.rbTab1.setOnClickListener(sortClick);
            this.rbTab2.setOnClickListener(sortClick);
            this.rbTab3.setOnClickListener(sortClick);
            this.rbTab4.setOnClickListener(sortClick);
        }
        // Only invalidateAll sets 0x2, so the watcher is attached on the first pass and after a
        // full invalidate. For example, setPresenter sets just 0x1, so its pass updates listeners
        // and text but skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, textChangedListener);
        }
    }

    /**
     * Runs when the search text changes once the watcher is attached. It reads the EditText and
     * writes the text into the presenter, and does nothing if no presenter is bound. The field is
     * initialised before the constructor body calls invalidateAll, so it exists by the first pass.
     */
    private InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getKeyword()
            //         is presenter.setKeyword((String) callbackArg_0)
            String keyword = TextViewBindingAdapter.getTextString(etSearch);
            SearchPresenter presenter = ActivityMainBinding.this.presenter;
            // presenter != null
            if (presenter != null) {
                presenter.setKeyword(keyword);
            }
        }
    };

    /**
     * Field id 0 is a change to the whole presenter. It sets bit 0x1 and returns true, so the
     * superclass schedules a rebind. Other field ids return false and leave the views unchanged.
     */
    private boolean onPresenterChanged(SearchPresenter presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }

    public static class SearchClickListener implements View.OnClickListener {
        private SearchPresenter presenter;

        /**
         * Stores the presenter and returns this listener, or null for a null presenter. A view is
         * therefore only given a listener whose presenter is set, which onClick relies on.
         */
        public SearchClickListener bindPresenter(SearchPresenter value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.search(view);
        }
    }

    /**
     * Follows the same bind rule as SearchClickListener and forwards clicks to openDescription.
     */
    public static class OpenDescriptionClickListener implements View.OnClickListener {
        private SearchPresenter presenter;

        public OpenDescriptionClickListener bindPresenter(SearchPresenter value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.openDescription(view);
        }
    }

    /**
     * Follows the same bind rule and forwards clicks to openOrders.
     */
    public static class OpenOrdersClickListener implements View.OnClickListener {
        private SearchPresenter presenter;

        public OpenOrdersClickListener bindPresenter(SearchPresenter value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.openOrders(view);
        }
    }

    /**
     * Follows the same bind rule and forwards clicks to openCart.
     */
    public static class OpenCartClickListener implements View.OnClickListener {
        private SearchPresenter presenter;

        public OpenCartClickListener bindPresenter(SearchPresenter value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.openCart(view);
        }
    }

    /**
     * Follows the same bind rule and forwards clicks to openScan.
     */
    public static class OpenScanClickListener implements View.OnClickListener {
        private SearchPresenter presenter;

        public OpenScanClickListener bindPresenter(SearchPresenter value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.openScan(view);
        }
    }

    public static class SortChangedClickListener implements View.OnClickListener {
        private SearchPresenter presenter;

        /**
         * A single instance is shared by all four sort tabs. Rebinding it therefore repoints every
         * tab at once.
         */
        public SortChangedClickListener bindPresenter(SearchPresenter value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onSortChanged(view);
        }
    }
}
