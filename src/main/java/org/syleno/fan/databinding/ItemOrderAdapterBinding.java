/*
 * Binds an order row layout to an OrderViewModel, filling eight views from the view model's order
 * and wiring the row's click to the view model. Changes are tracked as bits in dirtyFlags: 1 for
 * the observed order entity, 2 for the view model and 4 for a full refresh. setOrderViewModel, the
 * field-change callbacks and invalidateAll set bits and ask for a rebind. executeBindings then
 * takes and clears the bits under the lock and rewrites only the views those bits cover.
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

import org.syleno.fan.model.OrderEntity;
import org.syleno.fan.model2.OrderViewModel;

public class ItemOrderAdapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    private final TextView shopTitle;
    private final TextView statusText;
    private final ImageView pictureImage;
    private final TextView titleText;
    private final TextView amountText;
    private final TextView paidFeeText;
    private final TextView commissionText;
    private final TextView totalText;
    private OrderViewModel orderViewModel;
    private OrderClickListener clickListener;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with bit 4
     * alone.
     */
    private long dirtyFlags = -1L;

    public ItemOrderAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed slots: slot 0 watches the order entity and slot 1 the
        // view model, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);

        // mapBindings fills a nine-slot array from the layout, and the fields below read slots 0
        // to 8 in that order.
        Object[] bindings = mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.shopTitle = (TextView) bindings[1];
        this.shopTitle.setTag(null);

        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);

        this.pictureImage = (ImageView) bindings[3];
        this.pictureImage.setTag(null);

        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);

        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);

        this.paidFeeText = (TextView) bindings[6];
        this.paidFeeText.setTag(null);

        this.commissionText = (TextView) bindings[7];
        this.commissionText.setTag(null);

        this.totalText = (TextView) bindings[8];
        this.totalText.setTag(null);

        // The root is linked to this binding and a full bind is scheduled, so the views are filled
        // even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemOrderAdapterBinding inflate(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string, otherwise a RuntimeException is
        // thrown, so a binding is never built on a different layout.
        if (!"layout/item_order_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderAdapterBinding(bindingComponent, view);
    }

    /**
     * Only field id 0 is acted on: it sets bit 2, so the next bind redoes the texts, the image and
     * the click listener. Any other id returns false.
     */
    private boolean onChangeOrderViewModel(OrderViewModel orderViewModel, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same as for the view model but with bit 1, which redraws the texts and image and leaves the
     * click listener alone.
     */
    private boolean onChangeEntity(OrderEntity.DataEntity entity, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    public void setOrderViewModel(OrderViewModel orderViewModel) {
        // Registering slot 1 again moves change observation from the old view model to the new one
        // before the field is replaced.
        updateRegistration(1, orderViewModel);
        this.orderViewModel = orderViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Id 1 is also the only variable id setVariable accepts; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Variable id 1 is this layout's one variable, the id its setter notifies.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setOrderViewModel((OrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the entity and 1 for the
        // view model.
        switch (localFieldId) {
            case 0:
                return onChangeEntity((OrderEntity.DataEntity) object, fieldId);
            case 1:
                return onChangeOrderViewModel((OrderViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change flagged while views are
        // being written sets fresh bits and leads to a later bind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        OrderEntity.DataEntity entity = null;
        OrderViewModel viewModel = this.orderViewModel;
        String pictUrl = null;
        String statusName = null;
        String auctionTitle = null;
        String shopTitleValue = null;
        String paidFeeValue = null;
        String amountValue = null;
        OrderClickListener listener = null;
        String totalValue = null;
        String commissionValue = null;

        // Mask 7 matches any of the three bits, so any change redraws every text and the image.
        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {
                entity = viewModel.getOrder();
            }
            // Registering the current entity in slot 0, even when it is null, drops observation of
            // the previous order, so only this row's order can set bit 1.
            updateRegistration(0, entity);

            String realPay = null;
            float commission = 0;
            String paidFee = null;
            int auctionAmount = 0;
            if (entity != null) {
                pictUrl = entity.getAuction_pict_url();
                realPay = entity.getReal_pay();
                statusName = entity.getStatusName();
                auctionTitle = entity.getAuction_title();
                commission = entity.getCommission();
                shopTitleValue = entity.getShop_title();
                paidFee = entity.getPaid_fee();
                auctionAmount = entity.getAuction_amount();
            }

            // For example, paidFee "12.50", auctionAmount 3, commission 0.5 and realPay "30.00"
            // give "￥12.50", "总计3件", "返现1.5元" and "总计3件商品  合计￥30.00元".
            paidFeeValue = "￥" + paidFee;
            String countText = "总计" + String.valueOf(auctionAmount);
            String cashbackText = "返现" + auctionAmount * commission;
            amountValue = countText + "件";
            commissionValue = cashbackText + "元";
            totalValue = countText + "件商品" + "  " + "合计￥" + realPay + "元";

            // A single OrderClickListener is reused and rebound to the current view model, but
            // only when bit 2 or 4 is set and a view model exists.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                if (clickListener == null) {
                    clickListener = new OrderClickListener();
                }
                listener = clickListener.bind(viewModel);
            }
        }

        // With bit 2 or 4 set, the row's click listener is replaced; with no view model, listener
        // is still null here, so clicks on the row are cleared.
        if ((dirtyFlags & 6) != 0) {

            this.rootLayout.setOnClickListener(listener);

        }
        if ((dirtyFlags & 7) != 0) {

            TextViewBindingAdapter.setText(this.shopTitle, shopTitleValue);
            TextViewBindingAdapter.setText(this.statusText, statusName);
            // The picture goes through OrderViewModel.loadImage, which loads it with Glide as a
            // center-cropped bitmap.
            OrderViewModel.loadImage(this.pictureImage, pictUrl);
            TextViewBindingAdapter.setText(this.titleText, auctionTitle);
            TextViewBindingAdapter.setText(this.amountText, amountValue);
            TextViewBindingAdapter.setText(this.paidFeeText, paidFeeValue);
            TextViewBindingAdapter.setText(this.commissionText, commissionValue);
            TextViewBindingAdapter.setText(this.totalText, totalValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 replaces any pending bits, and nothing is lost because both masks
            // in executeBindings include bit 4.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public OrderViewModel getOrderViewModel() {
        return orderViewModel;
    }

    /**
     * Forwards row clicks to the bound view model; bind returns null for a null view model, so no
     * listener gets set in that case.
     */
    public static class OrderClickListener implements View.OnClickListener {
        private OrderViewModel value;

        public OrderClickListener bind(OrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onOrderClick(view);
        }
    }
}
