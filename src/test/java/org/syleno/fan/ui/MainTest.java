/*
 * Drives MainActivity under Robolectric through its search box, sort buttons, list, clipboard
 * handling, start-up checks and action buttons, and asserts on the screen, toasts, dialogs and
 * what the trade SDK recorded. startHome builds and sets up the activity and fills the shared
 * fields controller, home and list, so every other helper here must run after it. search types a
 * keyword, taps iv_back and hands waitFor the expected row count, and row reads the texts of one
 * laid-out child. Results arrive after the tap returns, so each check is made through waitFor or
 * after idling the main looper.
 */
package org.syleno.fan.ui;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.syleno.fan.App;
import org.syleno.fan.AppTest;
import org.syleno.fan.R;
import org.syleno.fan.base.util.SpHelper;
import org.syleno.fan.engine.ApiService;
import org.syleno.refresh.CHZZRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTest {
    /**
     * Kept so tests can destroy, pause or resume the same activity that home points to.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity home;
    private RecyclerView list;

    private void startHome() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        // The goods list; its adapter count is the number of goods loaded, and its children are
        // only the rows laid out.
        list = home.findViewById(R.id.rv_data);
        // The version check opens the update dialog on every start.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    private void search(String keyword, int rows) throws Exception {
        ((EditText) home.findViewById(R.id.et_search)).setText(keyword);
        // iv_back is the tap that sends the search in every test here.
        home.findViewById(R.id.iv_back).performClick();
        // The count must match exactly, so a search that loads more or fewer rows than asked never
        // meets this condition.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
    }

    private List<String> row(int position) throws Exception {
        // An adapter item has no view until the list lays it out, so the child count is checked
        // rather than the adapter count.
        waitFor(() -> list.getChildCount() > position);
        return texts(list.getChildAt(position));
    }

    @Test
    public void searchShowsTheGoodsFoundWithTheirRebate() throws Exception {
        startHome();
        search("连衣裙", 10);
        // The fields in order are title, shop, place, price, payers and rebate; 11.0% of ￥103.44
        // is about 11.38, shown as ≈11元.
        assertEquals(Arrays.asList("夏季新款碎花连衣裙女雪纺中长款", "小鱼服饰旗舰店", "浙江 杭州", "￥103.44", "4066人付款",
                "返现11.0% ≈11元"), row(0));
        // The shop badge is hidden on the first row and shown on the second, so both visibilities
        // are checked.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_shop_badge).getVisibility());
        assertEquals("返现5.5% ≈2元", row(1).get(5));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_shop_badge).getVisibility());

        // A search still on its way when the screen closes is dropped with it.
        ((EditText) home.findViewById(R.id.et_search)).setText("保温杯");
        // Cleared so that a toast found at the end can only come from this search.
        ShadowToast.reset();
        home.findViewById(R.id.iv_back).performClick();
        // Gives the request time to go out before the screen is destroyed, so the search is still
        // running when the screen closes.
        Thread.sleep(1000);
        controller.destroy();
        // Runs whatever was posted to the main looper after the destroy; no toast after that means
        // the result never reached the closed screen.
        shadowOf(home.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyKeywordIsNotSearchedButASortTapSendsIt() throws Exception {
        startHome();
        home.findViewById(R.id.iv_back).performClick();
        // An empty box gives the prompt toast instead of a request.
        assertEquals("请输入商品关键字或标题", waitForToast());
        Thread.sleep(300);
        // The sleep and idle give any late result time to land, so a count of 0 shows that no
        // request was made.
        shadowOf(home.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());

        // A sort as the first tap shows the goods in its order.
        home.findViewById(R.id.rb_3).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // substring(1) drops the ￥ sign; a first tap on rb_3 sorts by price from high to low, so
        // row 0 costs more than row 1.
        assertTrue(Float.parseFloat(row(0).get(3).substring(1)) > Float.parseFloat(row(1).get(3).substring(1)));
    }

    /** The first number in the given text of the first two rows, once they change. */
    private List<Float> sortBy(int button, int index) throws Exception {
        // The two titles are taken before the tap so the wait can tell the new order from the old
        // one.
        String shown = row(0).get(0) + row(1).get(0);
        home.findViewById(button).performClick();
        waitFor(() -> !shown.equals(row(0).get(0) + row(1).get(0)));
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // The pattern keeps the first run of digits and dots: "返现11.0% ≈11元" gives 11.0,
            // "￥103.44" gives 103.44, and "4066人付款" gives 4066.
            values.add(Float.parseFloat(row(i).get(index).replaceAll("^[^0-9]*([0-9.]+).*$", "$1")));
        }
        return values;
    }

    @Test
    public void eachSortTapReordersTheRowsAndFlipsTheDirection() throws Exception {
        startHome();
        search("连衣裙", 10);
        // The rate, the price and the count of each row, by rb_2, rb_3 and rb_4.
        int[][] sorts = {{R.id.rb_2, 5}, {R.id.rb_3, 3}, {R.id.rb_4, 4}};
        for (int[] sort : sorts) {
            // For each button the first tap sorts from high to low and the second from low to
            // high, so one loop checks both directions.
            List<Float> descending = sortBy(sort[0], sort[1]);
            assertTrue(descending.get(0) > descending.get(1));
            List<Float> ascending = sortBy(sort[0], sort[1]);
            assertTrue(ascending.get(0) < ascending.get(1));
        }
        // rb_1 brings back the order the search first gave, which the title of the first row
        // shows.
        home.findViewById(R.id.rb_1).performClick();
        waitFor(() -> row(0).get(0).equals("夏季新款碎花连衣裙女雪纺中长款"));
    }

    @Test
    public void refreshReplacesTheRowsAndScrollingToTheEndAddsTheNextPage() throws Exception {
        startHome();
        search("连衣裙", 10);
        // Scrolling far past the end loads the next page, so 10 rows grow to 14.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        home.findViewById(R.id.rl_recyclerView).post(() -> ((CHZZRefreshLayout) home.findViewById(R.id.rl_recyclerView)).refresh());
        // A refresh loads only the first page again, so the count drops back to 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void tappingARowAsksTheShopForItsDetailWithTheCommission() throws Exception {
        startHome();
        search("连衣裙", 10);
        ShadowToast.reset();
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The trade stub records the page that show was asked for, which lets the test check the
        // item id and exParams without opening a shop.
        AlibcDetailPage page = (AlibcDetailPage) AlibcTrade.lastPage;
        assertEquals("AAH0001Fan", page.itemId);
        assertEquals(App.uuid + ";18.96", AlibcTrade.lastExParams.get("isv_code"));
        // The stub's show calls onFailure with a message ending in 购物应用, and this checks that the
        // app toasts that message.
        assertTrue(waitForToast().contains("购物应用"));
    }

    @Test
    public void copiedTextIsSearchedOnceAndKeptAsTheLastKeyword() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is set before the screen exists, and App.copiedText already holds the text
        // between the brackets.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "复制这条信息【吊带连衣裙】，打开手淘即可查看"));
        assertEquals("吊带连衣裙", App.getInstance().copiedText);
        startHome();
        EditText keyword = home.findViewById(R.id.et_search);
        assertEquals("吊带连衣裙", keyword.getText().toString());
        // The copied keyword is searched on start and matches one row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("吊带连衣裙", SpHelper.getString(home, "clipboardvalue"));
        keyword.setText("保温杯");
        // After pause and resume the clip is unchanged and already kept as the last keyword, so
        // the typed keyword staying shows it is not searched again.
        controller.pause().resume();
        assertEquals("保温杯", keyword.getText().toString());
    }

    @Test
    public void startKeepsTheUserIdAndOffersTheNewVersionForDownload() throws Exception {
        // Cleared first, so a non-null value later can only come from this start.
        App.userId = null;
        startHome();
        waitFor(() -> App.userId != null);
        assertTrue(App.userId.startsWith("100"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 (2)", shadowOf(dialog).getTitle().toString());
        assertEquals("1. 修复已知问题", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, which queues the download.
        shadowOf(home.getMainLooper()).idle();
        DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        String url = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        // The URL is passed as the failure message; the host and port depend on the running
        // server, so only its start and file name are checked.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith("/download/fan-1.1.apk"));
    }

    @Test
    public void theActionsOpenTheCartAndTheOtherScreens() throws Exception {
        startHome();
        home.findViewById(R.id.tv_action3).performClick();
        // tv_action3 opens the cart through the trade SDK instead of starting an activity, so it
        // is checked through AlibcTrade.lastPage.
        assertTrue(AlibcTrade.lastPage instanceof AlibcMyCartsPage);
        int[] actions = {R.id.tv_action1, R.id.tv_action2, R.id.tv_action4};
        // The screens pair with the actions by index.
        Class<?>[] screens = {DescriptionActivity.class, OrderActivity.class, ScanActivity.class};
        for (int i = 0; i < actions.length; i++) {
            home.findViewById(actions[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aRefusedRequestAndAFailingServerAreReportedWithTheirMessages() throws Exception {
        App.uuid = "";
        Robolectric.buildActivity(MainActivity.class).setup();
        // With an empty uuid the request is refused, and the toast shows the result code and
        // message separated by a space.
        assertEquals("400 缺少uuid", waitForToast());
        ShadowToast.reset();

        // A service on port 1 of the local host cannot reach the server the other tests use, so
        // each call fails without any answer.
        App.apiService = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(ApiService.class);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        String toast = waitForToast();
        // The failure toast starts with -9999 and names the host.
        assertTrue(toast, toast.startsWith("-9999 ") && toast.contains("127.0.0.1"));
        // The version check failed, so no update dialog was opened.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A failed load does not show the empty image.
        assertNotEquals(View.VISIBLE, controller.get().findViewById(R.id.iv_none).getVisibility());
    }
}
