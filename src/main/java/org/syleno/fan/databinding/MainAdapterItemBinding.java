/*
 * Binds one item row from a view model's item: picture, title, nick, location, price, payment
 * count and a computed cashback line, plus two shop-type images shown only for type "B".
 * executeBindings snapshots the dirty bits, reads and formats the item when any bit under mask 7
 * is set, then writes each view group only if its mask matches. The row's click listener is
 * limited to view-model and full rebinds. Changes on the item (local field 0) and on the view
 * model (local field 1) reach onFieldChange and set bits 0 and 1.
 */
package org.syleno.fan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.syleno.fan.R;
import org.syleno.fan.model.FenEntity.DataEntity.ItemsEntity.AitaobaoItemEntity;
import org.syleno.fan.model2.OrderViewModel;
import org.syleno.fan.model2.TaobaoItemViewModel;

public class MainAdapterItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    public final LinearLayout rootLayout;

    private final ImageView picImage;
    private final ImageView shopTypeImage;
    private final TextView titleText;
    private final TextView nickText;
    private final TextView locationText;
    private final ImageView shopTypeBadge;
    private final TextView priceText;
    private final TextView commissionNumText;
    private final TextView commissionText;
    public final RelativeLayout imageLayout;
    private TaobaoItemViewModel viewModel;
    private MainItemClickHandler clickHandler;
    // Bit 0: item changed, bit 1: view model changed, bit 2: full rebind
    private long dirtyFlags = -1;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the image container is found by id, at slot 10. Slots 0 to 9 come from binding
        // tags.
        VIEWS_WITH_IDS.put(R.id.ll_image, 10);
    }

    public MainAdapterItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observed local fields: 0 for the item and 1 for the view model.
        super(bindingComponent, root, 2);

                // 11 slots: root 0, the nine tagged children 1 to 9, and the image container 10.
                Object[] views = mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);

        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        // Found by id, so unlike the tagged views its tag is kept.
        this.imageLayout = (RelativeLayout) views[10];
        this.picImage = (ImageView) views[1];
        this.picImage.setTag(null);
        this.shopTypeImage = (ImageView) views[2];
        this.shopTypeImage.setTag(null);
        this.titleText = (TextView) views[3];
        this.titleText.setTag(null);
        this.nickText = (TextView) views[4];
        this.nickText.setTag(null);
        this.locationText = (TextView) views[5];
        this.locationText.setTag(null);
        this.shopTypeBadge = (ImageView) views[6];
        this.shopTypeBadge.setTag(null);
        this.priceText = (TextView) views[7];
        this.priceText.setTag(null);
        this.commissionNumText = (TextView) views[8];
        this.commissionNumText.setTag(null);
        this.commissionText = (TextView) views[9];
        this.commissionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static MainAdapterItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_main_adapter_0".equals(view.getTag())) {
            return new MainAdapterItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Field id 0 sets bit 1, the view-model bit. Other ids return false.
     */
    private boolean onChangeViewModel(TaobaoItemViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field id 0 sets bit 0, so texts and images refresh but the click listener does not.
     */
    private boolean onChangeItem(AitaobaoItemEntity item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 1 passes masks 6 and 7 in executeBindings(), refreshing the row click along with every text and image.
     */
    public void setViewModel(TaobaoItemViewModel viewModel) {
        // Observes the new view model as local field 1.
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
            setViewModel((TaobaoItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((AitaobaoItemEntity) object, fieldId);
            case 1:
                return onChangeViewModel((TaobaoItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String nick = null;
        String location = null;
        String shopType = null;
        float commissionRate = 0.0f;
        float promotionPrice = 0.0f;
        String picUrl = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock, so bits set by another thread during this pass wait for the
            // next one.
            this.dirtyFlags = 0;
        }
        String price = null;
        MainItemClickHandler clickHandler = null;
        String commissionNumLabel = null;
        TaobaoItemViewModel viewModel = this.viewModel;
        int shopTypeBadgeVisibility = 0;
        String detail = null;

        String title = null;
        AitaobaoItemEntity item = null;
        if ((7 & dirtyFlags) != 0) {
            String commissionNum = null;
            boolean isShopTypeB = false;
            if (viewModel != null) {
                item = viewModel.getItem();
            }
            // Follows the current item as local field 0. A null view model or item passes null.
            updateRegistration(0, item);
            if (item != null) {
                nick = item.getNick();
                location = item.getItem_location();
                shopType = item.getShop_type();
                commissionNum = item.getCommission_num();
                commissionRate = item.getCommission_rate();
                promotionPrice = item.getPromotion_price();
                title = item.getTitle();
                picUrl = item.getPic_url();
            }
            // A null shop type counts as not "B", and the comparison is case-sensitive, so "b"
            // also hides the shop-type images.
            if (shopType != null) {
                isShopTypeB = shopType.equals("B");
            }
            if ((7 & dirtyFlags) != 0) {
                if (isShopTypeB) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // A null payment count makes the label start with "null", because string concatenation
            // prints null that way.
            commissionNumLabel = commissionNum + "人付款";
            // Example: a commission rate of 1000 gives 1000 / 200 = 5.0, shown as "5.0%".
            float commissionPercent = commissionRate / 200.0f;
            // With a price of 100.0 and the same rate the product is 100000.0. Below, it is
            // divided by 20000 and rounded, giving 5.
            float priceTimesRate = promotionPrice * commissionRate;
            // Float concatenation: 100.0f prints as "￥100.0", and a missing item leaves 0.0, so
            // the text reads "￥0.0".
            price = "￥" + promotionPrice;
            // Both shop type views show (View.VISIBLE) only for type "B". Otherwise they are
            // hidden (View.GONE).
            if (isShopTypeB) {
                shopTypeBadgeVisibility = View.VISIBLE;
            } else {
                shopTypeBadgeVisibility = View.GONE;
            }
            // Math.round on a float rounds half up to an int: 2.5 gives 3 and 2.4 gives 2.
            detail = "返现" + commissionPercent + "% ≈" + Math.round(priceTimesRate / 20000.0f) + "元";
            // The handler is only re-pointed for view-model or full rebinds. An item-only change
            // keeps the existing listener.
            if ((6 & dirtyFlags) != 0 && viewModel != null) {
                if (this.clickHandler == null) {
                    this.clickHandler = new MainItemClickHandler();
                }
                clickHandler = this.clickHandler.setViewModel(viewModel);
            }
        }
        if ((6 & dirtyFlags) != 0) {
            // clickHandler is null when there is no view model, which removes the row's listener.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((7 & dirtyFlags) != 0) {
            // Image loading goes through a static helper on another view model class, given the
            // item's picture address or null.
            OrderViewModel.loadImage(this.picImage, picUrl);
            // Both shop-type images get the same visibility value computed above.
            this.shopTypeImage.setVisibility(shopTypeBadgeVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.nickText, nick);
            TextViewBindingAdapter.setText(this.locationText, location);
            this.shopTypeBadge.setVisibility(shopTypeBadgeVisibility);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.commissionNumText, commissionNumLabel);
            TextViewBindingAdapter.setText(this.commissionText, detail);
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
            // Bit 2 alone passes masks 6 and 7, so every view group is rewritten. It also replaces
            // the initial -1.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public TaobaoItemViewModel getViewModel() {
        return this.viewModel;
    }

    public static class MainItemClickHandler implements View.OnClickListener {
        private TaobaoItemViewModel viewModel;

        public MainItemClickHandler setViewModel(TaobaoItemViewModel viewModel) {
            this.viewModel = viewModel;
            // Null in gives null out, so the caller installs no listener. Otherwise the same
            // handler is returned.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to the view model stored at the last rebind.
            this.viewModel.onDetailClick(view);
        }
    }
}
