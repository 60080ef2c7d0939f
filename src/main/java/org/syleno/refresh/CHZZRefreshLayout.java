package org.syleno.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Pull to refresh over a list, which also asks for the next page when the list is scrolled to its
 * end. Both ask the listener for data with the layout's query: pageIndex, pageSize and whatever the
 * screen put into getParams().
 */
public class CHZZRefreshLayout extends SwipeRefreshLayout {
    public static final int PAGE_SIZE = 10;

    private final Map<String, Object> params = new HashMap<>();
    private OnLoadListener listener;
    private boolean loading;

    public CHZZRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        params.put("pageIndex", 1);
        params.put("pageSize", PAGE_SIZE);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView list = (RecyclerView) getChildAt(getChildCount() - 1);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    /** Asks for page 1, whose rows replace the list. */
    public void refresh() {
        loading = true;
        setRefreshing(true);
        params.put("pageIndex", 1);
        listener.onData(params, true);
    }

    /** Asks for the page after the last one, whose rows are added to the list. */
    public void loadMore() {
        if (loading) {
            return;
        }
        loading = true;
        params.put("pageIndex", Integer.parseInt(String.valueOf(params.get("pageIndex"))) + 1);
        listener.onData(params, false);
    }

    /** Ends a refresh or a page load. */
    public void finish() {
        loading = false;
        setRefreshing(false);
    }

    public interface OnLoadListener {
        void onData(Map<String, Object> params, boolean loaded);
    }
}
