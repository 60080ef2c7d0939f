/*
 * Opens ScanActivity through MainActivity's tv_action4 and checks its column tabs, the articles on
 * the page shown, paging, what survives recreate, and the DetailsActivity an article opens.
 * openScan sets the fields controller and scan, and scan is set again after recreate because the
 * activity object is replaced. Each tab's list lives in its own fragment, so the helpers look the
 * page up through the fragment manager instead of holding one view.
 */
package org.syleno.fan.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.syleno.fan.AppTest;
import org.syleno.fan.R;
import org.syleno.tablayout.SlidingTabLayout;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScanTest extends AppTest {
    private ActivityController<ScanActivity> controller;
    private ScanActivity scan;

    private void openScan() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tv_action4).performClick();
        controller = Robolectric.buildActivity(ScanActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        scan = controller.get();
    }

    private RecyclerView shownList() {
        for (Fragment fragment : scan.getSupportFragmentManager().getFragments()) {
            // Only the page shown has a true user-visible hint; a fragment without a view is
            // skipped, and null is returned if none fits, which page treats as not ready.
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv_data);
            }
        }
        return null;
    }

    /** The list of the page shown, once it holds the given number of articles. */
    private RecyclerView page(int articles) throws Exception {
        // The count must match exactly and at least one row must be laid out before the list is
        // returned.
        waitFor(() -> shownList() != null && shownList().getAdapter().getItemCount() == articles
                && shownList().getChildCount() > 0);
        return shownList();
    }

    private String articleAt(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        // A holder exists only for a row that is bound, so the scroll must come before the lookup.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return texts(list.findViewHolderForAdapterPosition(position).itemView).get(0);
    }

    @Test
    public void theTabsShowTheSelectedColumnsAndEachPageItsLabelledArticles() throws Exception {
        openScan();
        SlidingTabLayout tabs = scan.findViewById(R.id.tl_menu);
        // There are 11 column tabs; the first and last titles are checked.
        assertEquals(11, tabs.getTabCount());
        assertEquals("返利攻略", tabs.getTitleView(0).getText().toString());
        assertEquals("健康文章", tabs.getTitleView(10).getText().toString());

        RecyclerView list = page(10);
        assertEquals(Arrays.asList("【返利】夏天穿什么？10条连衣裙帮你搞定", "17", "1517", "2016-10-20"), texts(list.getChildAt(0)));
        // The column's next page is added below the articles shown.
        list.scrollBy(0, 100000);
        // The next page adds 2 articles to the 10, while row 0 stays the same.
        assertEquals("【返利】夏天穿什么？10条连衣裙帮你搞定", articleAt(page(12), 0));
        // Position 10 is the first article of the page that was added.
        assertEquals("【返利】约会穿搭：温柔风连衣裙", articleAt(list, 10));

        tabs.getTitleView(1).performClick();
        // Switching tabs changes the page shown, so page() now reads the new fragment's list of 3.
        assertEquals("【省钱】厨房神器盘点", texts(page(3).getChildAt(0)).get(0));
        tabs.getTitleView(2).performClick();
        assertEquals("【最新】蓝牙耳机横评", texts(page(2).getChildAt(0)).get(0));

        // Turned, the screen shows the same tabs, and the shown page its column's articles again.
        controller.recreate();
        scan = controller.get();
        assertEquals(11, ((SlidingTabLayout) scan.findViewById(R.id.tl_menu)).getTabCount());
        // The third tab is still the page shown, again with its 2 articles.
        assertEquals("【最新】蓝牙耳机横评", texts(page(2).getChildAt(0)).get(0));
    }

    private DetailsActivity openArticle(int position) throws Exception {
        // Uses page(10), so it only works on the first column before any paging.
        page(10).getChildAt(position).performClick();
        Intent details = shadowOf(scan).getNextStartedActivity();
        return Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
    }

    @Test
    public void anArticleShowsItsTilesOrNoneWhenItHasNone() throws Exception {
        openScan();
        DetailsActivity details = openArticle(0);
        ListView tiles = details.findViewById(R.id.lv_details);
        // Getting each tile with a null convertView builds it anew, so tiles can be read without
        // being laid out.
        waitFor(() -> tiles.getAdapter().getCount() == 4);
        assertEquals(Arrays.asList("天气一热，一条连衣裙就能出门，省心又好看。"), texts(tiles.getAdapter().getView(0, null, tiles)));
        View picture = tiles.getAdapter().getView(1, null, tiles);
        assertEquals(View.VISIBLE, picture.findViewById(R.id.iv_image).getVisibility());
        // The picture tile shows its image and no text.
        assertEquals(Arrays.asList(), texts(picture));
        assertEquals(Arrays.asList("￥79"), texts(tiles.getAdapter().getView(2, null, tiles)));
        // A text tile that came without its text shows an empty line.
        assertEquals(Arrays.asList(""), texts(tiles.getAdapter().getView(3, null, tiles)));
        assertEquals(View.GONE, details.findViewById(R.id.tv_none).getVisibility());

        DetailsActivity empty = openArticle(1);
        // The second article has no tiles, so tv_none is shown.
        waitFor(() -> empty.findViewById(R.id.tv_none).getVisibility() == View.VISIBLE);

        Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("id", "missing")).setup();
        // An unknown id gives a toast starting with -9999 HTTP 404.
        assertTrue(waitForToast().startsWith("-9999 HTTP 404"));
    }
}
