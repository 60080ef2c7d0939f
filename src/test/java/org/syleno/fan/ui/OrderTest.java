/*
 * Opens OrderActivity the way a user does, through MainActivity's tv_action2, and checks the order
 * list: the rows and their cashback, the shop tab each row opens, paging, refresh, the empty
 * image, a load dropped on close and a refused request. Orders are first posted through post under
 * a uuid set for that test, and the list then loads the orders of that uuid.
 */
package org.syleno.fan.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.syleno.fan.App;
import org.syleno.fan.AppTest;
import org.syleno.fan.R;
import org.syleno.refresh.CHZZRefreshLayout;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends AppTest {

    private OrderActivity openOrders() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tv_action2).performClick();
        // The intent MainActivity started is passed to the new activity, so it gets whatever
        // extras the home screen put in.
        return Robolectric.buildActivity(OrderActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theUsersOrdersShowWithTheirCashbackAndOpenTheirTabInTheShop() throws Exception {
        App.uuid = "order-test";
        int[] statuses = {2, 7, 6};
        for (int i = 0; i < 12; i++) {
            // Statuses cycle by i % 3, so order 0 has 2, order 1 has 7 and order 2 has 6.
            post("order/add", "uuid", App.uuid, "shop_title", "店" + i, "order_status", "" + statuses[i % 3],
                    "auction_pict_url", "//127.0.0.1/pic/o.jpg", "auction_title", "商品" + i, "auction_amount", "2",
                    "paid_fee", "10.00", "real_pay", "9.00", "commission", "1.5");
        }
        OrderActivity orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.rv_data);
        // Twelve orders were posted but the first page holds 10, and rows 0 and 1 must be laid out
        // because both are read.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() >= 2);
        // The cashback of 3.0 equals the posted commission of 1.5 times the amount of 2.
        assertEquals(Arrays.asList("店0", "等待发货", "商品0", "总计2件", "￥10.00", "返现3.0元", "总计2件商品  合计￥9.00元"),
                texts(list.getChildAt(0)));
        assertEquals("未付款", texts(list.getChildAt(1)).get(1));
        // The tab each row should open, by index: status 2 opens tab 2, status 7 opens tab 1 and
        // status 6 opens tab 0.
        int[] tabs = {2, 1, 0};
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(i);
            // Idling lays the row out, so findViewHolderForAdapterPosition does not return null.
            shadowOf(orders.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(tabs[i], ((AlibcMyOrdersPage) AlibcTrade.lastPage).status);
        }

        list.scrollBy(0, 100000);
        // The last 2 orders come as the next page, making 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        ((CHZZRefreshLayout) orders.findViewById(R.id.rl_recyclerView)).refresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The empty image stays hidden while orders are shown.
        assertEquals(View.GONE, orders.findViewById(R.id.iv_none).getVisibility());
    }

    @Test
    public void noOrdersShowTheEmptyImageAndARefusedRequestItsMessage() throws Exception {
        // No orders were posted under this uuid, so the list is empty.
        App.uuid = "no-orders";
        OrderActivity orders = openOrders();
        waitFor(() -> orders.findViewById(R.id.iv_none).getVisibility() == View.VISIBLE);

        // Orders still on their way when the screen closes are dropped with it.
        ActivityController<OrderActivity> closing = Robolectric.buildActivity(OrderActivity.class).setup();
        waitFor(() -> closing.get().findViewById(R.id.iv_none).getVisibility() == View.VISIBLE);
        ShadowToast.reset();
        ((CHZZRefreshLayout) closing.get().findViewById(R.id.rl_recyclerView)).refresh();
        Thread.sleep(1000);
        closing.destroy();
        shadowOf(orders.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        App.uuid = "";
        openOrders();
        assertEquals("400 缺少uuid", waitForToast());
    }
}
