/*
 * Shows one column's articles in a refreshable list. onCreateView builds a view model with this
 * fragment as its result callback and gives it the refresh layout. It then stores the column id in
 * the layout's params and starts a refresh, and each page comes back through onResult. itemModels
 * and the adapter's items stay index for index, because the bind step takes the model at the same
 * position.
 */
package org.syleno.fan.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.syleno.fan.R;
import org.syleno.fan.adapter.BindingAdapter;
import org.syleno.fan.base.BaseItem;
import org.syleno.fan.databinding.IndexAdapterItemBinding;
import org.syleno.fan.databinding.IndexFragmentBinding;
import org.syleno.fan.model.ArticleListEntity;
import org.syleno.fan.model2.ArticleItemViewModel;
import org.syleno.fan.model2.ArticleListViewModel;
import org.syleno.recycler.RecyclerHolder;

/**
 * One column's articles.
 */
public class IndexFragment extends Fragment implements ArticleListViewModel.ResultCallback {
    private int columnId;
    private IndexFragmentBinding binding;
    private BindingAdapter<ArticleListEntity.VarListEntity> adapter;
    // One per article shown, made once: each labels its article's name.
    private final List<ArticleItemViewModel> itemModels = new ArrayList<>();

    /** The fragment manager re-creates a page with this one; its column comes from the arguments. */
    public IndexFragment() {
    }

    /**
     * Stores the column in the arguments rather than in a field, so a page re-created through the
     * empty constructor still finds it.
     */
    public IndexFragment(int columnId) {
        Bundle arguments = new Bundle();
        arguments.putInt("columnId", columnId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        columnId = getArguments().getInt("columnId");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index, container, false);
        ArticleListViewModel viewModel = new ArticleListViewModel(getActivity(), this);
        binding.setViewModel(viewModel);
        viewModel.setRefreshLayout(binding.refreshLayout);
        adapter = new BindingAdapter<>(binding.recyclerView, R.layout.item_index_adapter, new BindingAdapter.BindingCallback() {
            @Override
            public void onBindingCreated(ViewDataBinding binding) {
            }

            @Override
            public void onBindItem(RecyclerHolder holder, int position, BaseItem item) {
                ((IndexAdapterItemBinding) holder.binding).setViewModel(itemModels.get(position));
            }
        });
        // Set before the refresh, so the first request already carries this column.
        binding.refreshLayout.getParams().put("columnId", columnId);
        binding.refreshLayout.refresh();
        return binding.getRoot();
    }

    @Override
    public void onResult(ArticleListEntity result, boolean isFirstData) {
        // Ends the refresh indicator before the list is updated.
        binding.refreshLayout.finish();
        // A first page replaces both lists and a later page appends to both. For example, 10
        // articles and then 10 more leave 20 models, with positions 10 to 19 holding page two's.
        if (isFirstData) {
            itemModels.clear();
        }
        for (ArticleListEntity.VarListEntity article : result.getVarList()) {
            itemModels.add(new ArticleItemViewModel(getActivity(), article, columnId));
        }
        adapter.setItems(result.getVarList(), isFirstData);
    }
}
