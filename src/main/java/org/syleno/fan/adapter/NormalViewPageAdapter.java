/*
 * Supplies a ViewPager with one IndexFragment per menu column, titled by the column's name. The
 * page count, fragments, ids and titles all read the same column list passed in at construction,
 * so they stay in step with each other.
 */
package org.syleno.fan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import org.syleno.fan.model.MenuEntity;
import org.syleno.fan.ui.IndexFragment;

public class NormalViewPageAdapter extends FragmentPagerAdapter {

    private List<MenuEntity.ColumnsArrEntity> pages;

    public NormalViewPageAdapter(FragmentManager fm, List<MenuEntity.ColumnsArrEntity> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls this only when it has no fragment stored under this page's
        // id; the column id is passed to the new fragment.
        return new IndexFragment(pages.get(position).getId());
    }

    /**
     * A page's fragment is kept by its column, so it follows the column when the columns change.
     */
    @Override
    public long getItemId(int position) {
        return pages.get(position).getId();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getName();
    }

}
