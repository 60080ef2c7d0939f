/*
 * Walks from the search home to the strategy screen and on to its column editor, then drags,
 * removes and adds columns. It checks that the tabs match the edited columns and that a moved page
 * shows its own column's articles. The editor changes MenuEntity's static column strings, so they
 * are saved per test instance and put back after each test.
 */
package org.syleno.fan.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.syleno.dragview.model.ChannelItem;
import org.syleno.dragview.view.DragLayout;
import org.syleno.fan.AppTest;
import org.syleno.fan.R;
import org.syleno.fan.model.MenuEntity;
import org.syleno.refresh.CHZZRefreshLayout;
import org.syleno.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChannelTest extends AppTest {
    /**
     * Read when the test instance is made, before the test edits them.
     */
    private final String selected = MenuEntity.selectMenu;
    private final String unselected = MenuEntity.unSelectMenu;

    @After
    public void restoreColumns() {
        MenuEntity.selectMenu = selected;
        MenuEntity.unSelectMenu = unselected;
    }

    private static void touch(GridView grid, int action, View cell) {
        // Touches the cell's center. The cell's left and top are relative to the grid, which is
        // the space the grid's dispatchTouchEvent works in.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f, 0);
        grid.dispatchTouchEvent(event);
        // Runs work posted by the event before the next event comes.
        shadowOf(grid.getContext().getMainLooper()).idle();
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((ChannelItem) grid.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void aDraggedRemovedAndAddedColumnIsWhatTheTabsShow() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tv_action4).performClick();
        // The home's click starts ScanActivity, and the recorded intent is used to build it.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        scan.findViewById(R.id.iv_add).performClick();
        Intent edit = shadowOf(scan).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(ChannelActivity.class, edit).setup().get();
        GridView grid = editor.findViewById(R.id.drag_grid);
        // Waits until the grid shows eleven cells before any touch.
        waitFor(() -> grid.getChildCount() == 11);
        DragLayout layout = editor.findViewById(R.id.drag_layout);
        layout.startEditing();
        assertTrue(layout.isEditMode());

        // A long press on 返利攻略, then a move sideways onto 最新攻略's cell in the same row, takes it there.
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(0));
        // Passes the long-press delay, so the cell is picked up before it moves.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(2));
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(2));
        // A long press on 瘦身文章, then a move up onto 最新攻略's cell, takes it there.
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(5));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(1));
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(1));
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(1));
        assertEquals(Arrays.asList("省钱攻略", "瘦身文章", "最新攻略", "返利攻略", "返现攻略", "美丽文章", "数码文章"),
                names(grid).subList(0, 7));

        // A long press on 最新攻略 shows its delete button, which removes it; it joins the other columns.
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(2));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(2));
        grid.getChildAt(2).findViewById(R.id.delet_iv).performClick();
        // Two seconds let delayed work from the removal finish before the grid is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("省钱攻略", "瘦身文章", "返利攻略", "返现攻略"), names(grid).subList(0, 4));
        // Eleven columns less the removed one.
        assertEquals(10, grid.getAdapter().getCount());
        ViewGroup others = editor.findViewById(R.id.more_grid);
        // texts flattens every visible TextView of the other grid, so index 19 depends on how many
        // texts each of its cells shows.
        assertEquals("最新攻略", texts(others).get(19));

        // A tap on another column adds it at the end.
        others.getChildAt(0).findViewById(R.id.gridview_child_name_tv).performClick();
        // Index 10 is the added column; index 9 was the last one before the tap.
        assertEquals(Arrays.asList("健康文章", "趣玩文章"), names(grid).subList(9, 11));

        editor.finish();
        // Hands the editor's result code to ScanActivity's onActivityResult, which rebuilds pages
        // and tabs only on RESULT_OK.
        shadowOf(scan).receiveResult(edit, shadowOf(editor).getResultCode(), null);
        SlidingTabLayout tabs = scan.findViewById(R.id.tl_menu);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        // The tab titles must equal the grid's names in order, so the columns the editor saved are
        // what the pager shows.
        assertEquals(names(grid), titles);
        // The second page is 瘦身文章's now, which has no articles, not 省钱攻略's, which has three.
        tabs.getTitleView(1).performClick();
        // An array, so the lambda can hand out the list it finds.
        RecyclerView[] shown = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment page : scan.getSupportFragmentManager().getFragments()) {
                // The page shown is the one with the visible hint and a created view. The wait
                // ends when that page's refresh has stopped.
                if (page.getUserVisibleHint() && page.getView() != null) {
                    shown[0] = page.getView().findViewById(R.id.rv_data);
                    return !((CHZZRefreshLayout) page.getView().findViewById(R.id.rl_recyclerView)).isRefreshing();
                }
            }
            // No page is shown yet, so the wait goes on.
            return false;
        });
        assertEquals(0, shown[0].getAdapter().getItemCount());
    }
}
