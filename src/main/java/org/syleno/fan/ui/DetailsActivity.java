/*
 * Reads the title and article id from the launching intent and requests that article's tiles on
 * the IO threads. The tiles are handed to the adapter on the main thread. tvNone is shown when the
 * adapter ends up empty; a failed request only shows a toast.
 */
package org.syleno.fan.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.syleno.fan.App;
import org.syleno.fan.R;
import org.syleno.fan.adapter.DetailsAdapter;
import org.syleno.fan.base.util.RxSchedulers;
import org.syleno.fan.base.util.ToastUtils;
import org.syleno.fan.databinding.ActivityDetailsBinding;
import org.syleno.fan.model.DetailsEntity;

import rx.functions.Action1;

/**
 * An article's details: its tiles of text and pictures, loaded by the id that the list passed.
 */
public class DetailsActivity extends Activity {
    private ActivityDetailsBinding binding;
    private DetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        setTitle(getIntent().getStringExtra("title"));
        adapter = new DetailsAdapter(this);
        binding.lvDetails.setAdapter(adapter);
        Map<String, Object> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("id"));
        // The transformer moves the request to the IO threads and delivers on the main thread, so
        // showTiles may touch views.
        App.apiService.getArticleDetail(params).compose(RxSchedulers.<DetailsEntity>ioMainTransformer())
                .subscribe(new Action1<DetailsEntity>() {
                    @Override
                    public void call(DetailsEntity details) {
                        showTiles(details.getTiles());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Shown in the same code-then-message form that
                        // ObservableViewModel.onError uses.
                        ToastUtils.show("-9999 " + throwable.getLocalizedMessage());
                    }
                });
    }

    private void showTiles(List<DetailsEntity.TilesEntity> tiles) {
        adapter.setTiles(tiles);
        adapter.notifyDataSetChanged();
        // Checked after the tiles are set: zero tiles shows tvNone, while three tiles hide it.
        binding.tvNone.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
