/*
 * Binds one article row. A view model supplies the article, whose favour count, date, name, image
 * address and view count fill the row's texts and cover image, and a click on the row is forwarded
 * to the view model. setViewModel and setVariable store the model and set a dirty bit, and
 * onFieldChange sets bits when either observed object reports a change. executeBindings, run after
 * requestRebind, snapshots and clears the bits, then updates only the view groups those bits
 * cover. The click handler is created once and reused across rebinds.
 */
package org.syleno.fan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.syleno.fan.model.ArticleListEntity;
import org.syleno.fan.model2.ArticleItemViewModel;

public class IndexAdapterItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No views are mapped by id, so every slot comes from binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    public final LinearLayout rootLayout;
    public final TextView dateText;
    public final TextView favourText;
    public final TextView titleText;
    public final TextView viewsText;
    private final ImageView coverImage;
    private ArticleItemViewModel viewModel;
    /**
     * Created lazily on the first rebind that has a view model, then kept and re-pointed at each
     * new view model.
     */
    private IndexItemClickHandler clickHandler;
    // Bit 0: article changed, bit 1: view model changed, bit 2: full rebind
    private long dirtyFlags = -1;

    public IndexAdapterItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observed local fields: 0 is the article and 1 is the view model.
        super(bindingComponent, root, 2);
        // 6 slots: the root at 0, then cover 1, title 2, favours 3, views 4 and date 5.
        Object[] views = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) views[1];
        this.coverImage.setTag(null);
        this.dateText = (TextView) views[5];
        this.dateText.setTag(null);
        this.favourText = (TextView) views[3];
        this.favourText.setTag(null);
        this.titleText = (TextView) views[2];
        this.titleText.setTag(null);
        this.viewsText = (TextView) views[4];
        this.viewsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static IndexAdapterItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_index_adapter_0".equals(view.getTag())) {
            return new IndexAdapterItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Only field id 0 marks the view model dirty, by setting bit 1. Any other id returns false.
     */
    private boolean onChangeViewModel(ArticleItemViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same rule for the article, but this sets bit 0, which refreshes the texts and image and
     * leaves the click listener alone.
     */
    private boolean onChangeItem(ArticleListEntity.VarListEntity item, int fieldId) {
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
     * Bit 1 passes masks 6 and 7 in executeBindings(), so both the row click and every text are refreshed.
     */
    public void setViewModel(ArticleItemViewModel viewModel) {
        // Registers the new view model as observed local field 1, so its change events reach
        // onFieldChange.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Variable id 1 is this layout's one variable, the id its setter notifies.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((ArticleItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ArticleListEntity.VarListEntity) object, fieldId);
            case 1:
                return onChangeViewModel((ArticleItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set while the views are being updated is
            // kept for the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String coverUrl = null;
        String showDate = null;
        String favourCount = null;
        IndexItemClickHandler clickHandler = null;
        ArticleListEntity.VarListEntity item = null;
        ArticleItemViewModel viewModel = this.viewModel;
        String viewNum = null;
        String name = null;
        // Example: after setViewModel the flags are 2, so 7&2 and 6&2 are both nonzero and the
        // article is read, the listener reset and all texts set. After only an article change the
        // flags are 1, and since 6&1 is 0 the listener stays as it was.
        if ((7 & dirtyFlags) != 0) {
            int favours = 0;
            int visits = 0;
            if (viewModel != null) {
                item = viewModel.getArticle();
            }
            // Moves the article observation to the current article. With no view model or no
            // article, item is null here.
            updateRegistration(0, item);
            if (item != null) {
                favours = item.getFavourCount();
                showDate = item.getShowDate();
                name = item.getName();
                coverUrl = item.getImageUrl();
                visits = item.getViewNum();
            }
            // A missing article leaves favours and visits at 0, so both counters show "0" while
            // the other texts get null.
            favourCount = String.valueOf(favours);
            viewNum = String.valueOf(visits);
            if ((6 & dirtyFlags) != 0 && viewModel != null) {
                if (this.clickHandler == null) {
                    this.clickHandler = new IndexItemClickHandler();
                }
                // The view model is non-null on this path, so the handler returns itself.
                clickHandler = this.clickHandler.setViewModel(viewModel);
            }
        }
        if ((6 & dirtyFlags) != 0) {
            // With no view model, clickHandler is still null, so the row's listener is removed.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((7 & dirtyFlags) != 0) {
            ArticleItemViewModel.loadImage(this.coverImage, coverUrl);
            TextViewBindingAdapter.setText(this.dateText, showDate);
            TextViewBindingAdapter.setText(this.favourText, favourCount);
            TextViewBindingAdapter.setText(this.titleText, name);
            TextViewBindingAdapter.setText(this.viewsText, viewNum);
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
            // Bit 2 alone passes both masks 6 and 7, so a full rebind refreshes every view. It
            // also overwrites the initial -1.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public ArticleItemViewModel getViewModel() {
        return this.viewModel;
    }

    public static class IndexItemClickHandler implements View.OnClickListener {
        private ArticleItemViewModel viewModel;

        /**
         * Returns null for a null view model so the caller installs no listener. Otherwise it
         * returns this.
         */
        public IndexItemClickHandler setViewModel(ArticleItemViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Delegates to the view model stored at the last rebind.
            this.viewModel.onItemClick(view);
        }
    }
}
