/*
 * Keeps a LinearLayout of TextView tabs, inside a horizontal scroll view, in step with a
 * ViewPager. setViewPager must be called before notifyDataSetChanged, which reads the pager's
 * adapter. Each rebuild makes one tab per adapter page. A page change or a rebuild recolors the
 * tabs so that only the current page's tab has the highlight color.
 */
package org.syleno.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of tabs, one per page of a ViewPager, titled by the pager's page titles. A tap
 * on a tab shows its page, and the tab of the page shown is highlighted.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = Color.rgb(0xE4, 0x39, 0x3C);
    private static final int NORMAL_COLOR = Color.DKGRAY;

    /**
     * The scroll view's only child; a tab's position is its child index here.
     */
    private final LinearLayout tabs;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Swiping to a page moves the highlight too, not just tapping a tab.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection();
            }
        });
        notifyDataSetChanged();
    }

    /** Makes the tabs again from the pager's adapter. */
    public void notifyDataSetChanged() {
        tabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // 12 dp in pixels: at density 2.0 this is 24 px, cast down to a whole pixel.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each listener keeps its own index, since the changing loop variable can't be
            // captured.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateSelection();
    }

    public int getTabCount() {
        return tabs.getChildCount();
    }

    public TextView getTitleView(int position) {
        // Null for a position with no tab.
        return (TextView) tabs.getChildAt(position);
    }

    private void updateSelection() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == viewPager.getCurrentItem() ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
