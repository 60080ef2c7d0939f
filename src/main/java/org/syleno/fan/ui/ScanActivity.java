/*
 * Shows one pager page and one tab per column listed in the static MenuEntity.selectMenu JSON. The
 * "+" button opens the column editor, and both pages and tabs are rebuilt when it returns
 * RESULT_OK.
 */
package org.syleno.fan.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.Gson;

import org.syleno.fan.R;
import org.syleno.fan.adapter.NormalViewPageAdapter;
import org.syleno.fan.databinding.ActivityIndexBinding;
import org.syleno.fan.model.MenuEntity;

/**
 * Strategy articles: a tab and a page per selected column, and the "+" that edits the columns.
 */
public class ScanActivity extends FragmentActivity {
    private static final int EDIT_COLUMNS = 1;

    private ActivityIndexBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_index);
        // Must run before setViewPager, which builds the tabs from the pager's adapter at once.
        showColumns();
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ScanActivity.this, ChannelActivity.class), EDIT_COLUMNS);
            }
        });
    }

    private void showColumns() {
        // Parsed afresh on each call, since the editor can change selectMenu between calls.
        MenuEntity menu = new Gson().fromJson(MenuEntity.selectMenu, MenuEntity.class);
        binding.viewPager.setAdapter(new NormalViewPageAdapter(getSupportFragmentManager(), menu.getColumnsArr()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_COLUMNS && resultCode == RESULT_OK) {
            // A new adapter replaces the old one. The tabs are rebuilt after it, so their titles
            // come from the new columns.
            showColumns();
            binding.tabLayout.notifyDataSetChanged();
        }
    }
}
