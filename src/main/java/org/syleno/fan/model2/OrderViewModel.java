/*
 * Backs one order row: it turns the order's numeric status into a display name stored on the
 * order, loads the row image, and on click opens the trade SDK's order list page at a tab chosen
 * from the status. The constructor and setOrder both fill in the status name before storing the
 * order. setOrder then notifies observers so the row rebinds.
 */
package org.syleno.fan.model2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.bumptech.glide.Glide;

import org.syleno.fan.R;
import org.syleno.fan.base.ObservableViewModel;
import org.syleno.fan.model.OrderEntity;

public class OrderViewModel extends ObservableViewModel {

    private OrderEntity.DataEntity order;
    private Context context;

    public OrderViewModel(Context context, OrderEntity.DataEntity order) {
        // The order must be non-null; its status name is filled in here so the binding can read
        // getStatusName.
        order.setStatusName(statusToText(order.getOrder_status()));
        this.order = order;
        this.context = context;
    }

    public static void loadImage(ImageView view, String imgUrl) {
        Glide
                .with(view.getContext())
                .load(imgUrl)
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .skipMemoryCache(true)
                .into(view);
    }

    /**
     * Statuses 4 and 8 both show "交易关闭", while 3 and 5 leave the name empty. Any unlisted value,
     * such as 0 or 9, gives "无订单状态".
     */
    public String statusToText(int status) {
        String statusInfo = "";
        switch (status) {
            case 1:
                statusInfo = "等待付款";
                break;
            case 2:
                statusInfo = "等待发货";
                break;
            case 3:
            case 5:
                break;
            case 4:
                statusInfo = "交易关闭";
                break;
            case 7:
                statusInfo = "未付款";
                break;
            case 6:
                statusInfo = "交易成功";
                break;
            case 8:
                statusInfo = "交易关闭";
                break;
            default:
                statusInfo = "无订单状态";
                break;
        }
        return statusInfo;
    }

    public OrderEntity.DataEntity getOrder() {
        return order;
    }

    public void onOrderClick(View view) {
        int orderStatus;
        // Status 2 opens tab 2, status 7 opens tab 1, and every other status opens tab 0; an order
        // with status 7 opens AlibcMyOrdersPage(1, true).
        switch (order.getOrder_status()) {
            case 2:
                orderStatus = 2;
                break;
            case 7:
                orderStatus = 1;
                break;
            default:
                orderStatus = 0;
        }
        AlibcMyOrdersPage myOrdersPage = new AlibcMyOrdersPage(orderStatus, true);
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, false);
        // context has to be an Activity or the cast throws a ClassCastException. Both trade
        // callbacks do nothing.
        AlibcTrade.show((Activity) context, myOrdersPage, alibcShowParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult tradeResult) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void setOrder(OrderEntity.DataEntity order) {
        // The new order must be non-null, and it gets the same status naming as in the
        // constructor.
        order.setStatusName(statusToText(order.getOrder_status()));
        this.order = order;
        notifyChange();
    }
}
