/*
 * Sets up the search home. A SearchPresenter bound into the layout drives searches through the
 * refresh layout, and its results come back to onResult, which fills a data-binding list of goods.
 * Each row gets a fresh TaobaoItemViewModel over its item. On each resume, the text held in App's
 * copiedText is searched unless it equals the value stored under clipboardvalue.
 */
package org.syleno.fan.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.syleno.fan.App;
import org.syleno.fan.R;
import org.syleno.fan.adapter.BindingAdapter;
import org.syleno.fan.base.BaseItem;
import org.syleno.fan.base.util.SpHelper;
import org.syleno.fan.base.util.StringUtils;
import org.syleno.fan.databinding.ActivityMainBinding;
import org.syleno.fan.databinding.MainAdapterItemBinding;
import org.syleno.fan.model.FenEntity;
import org.syleno.fan.model.FenEntity.DataEntity.ItemsEntity.AitaobaoItemEntity;
import org.syleno.fan.model2.SearchPresenter;
import org.syleno.fan.model2.TaobaoItemViewModel;
import org.syleno.recycler.RecyclerHolder;

/**
 * The search home: a keyword, the sorts, the goods found, and the way to the other screens.
 */
public class MainActivity extends Activity implements SearchPresenter.SearchCallback {
    private ActivityMainBinding binding;
    private SearchPresenter presenter;
    private BindingAdapter<AitaobaoItemEntity> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The activity is both the presenter's context and its callback, so the presenter's
        // results land in onResult.
        presenter = new SearchPresenter(this, this);
        binding.setPresenter(presenter);
        presenter.setRefreshLayout(binding.refreshLayout);
        adapter = new BindingAdapter<>(binding.recyclerView, R.layout.item_main_adapter, new BindingAdapter.BindingCallback() {
            @Override
            public void onBindingCreated(ViewDataBinding binding) {
            }

            @Override
            public void onBindItem(RecyclerHolder holder, int position, BaseItem item) {
                ((MainAdapterItemBinding) holder.binding).setViewModel(
                        new TaobaoItemViewModel(MainActivity.this, (AitaobaoItemEntity) item));
            }
        });
        presenter.loadConfig();
        presenter.checkVersion();
    }

    /**
     * Text copied elsewhere, unless it was searched last, becomes the keyword and is searched.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String copied = App.getInstance().copiedText;
        // Null or empty text is skipped. So is text equal to the stored clipboardvalue, so the
        // same text is not searched again on every resume.
        if (!StringUtils.isEmpty(copied) && !copied.equals(SpHelper.getString(this, "clipboardvalue"))) {
            presenter.setKeyword(copied);
            presenter.search(binding.ivBack);
        }
    }

    @Override
    public void onResult(FenEntity entity, boolean loaded) {
        List<AitaobaoItemEntity> items = new ArrayList<>();
        // Each result row carries one item; the list holds those items, not the rows.
        for (FenEntity.DataEntity.ItemsEntity row : entity.getData().getItems()) {
            items.add(row.getAitaobao_item());
        }
        // loaded is passed on unchanged. The empty image is set after setItems, so it reads the
        // row count after this result was applied.
        adapter.setItems(items, loaded);
        binding.ivNone.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }
}
