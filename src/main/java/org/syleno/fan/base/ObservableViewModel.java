package org.syleno.fan.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.BaseObservable;

import java.util.Map;

import org.syleno.fan.App;
import org.syleno.fan.base.util.ToastUtils;
import org.syleno.fan.engine.ApiService;
import org.syleno.refresh.CHZZRefreshLayout;

/**
 * Base of every view model: the API, the application, the loaded flag of the last request, and
 * the loading and refresh state of the screen it serves.
 */
public class ObservableViewModel extends BaseObservable implements CHZZRefreshLayout.OnLoadListener {
    protected ApiService engine = App.apiService;
    protected App app = App.getInstance();
    /**
     * true when the next result replaces the list (a first page), false when it is appended.
     */
    protected boolean loaded;

    private CHZZRefreshLayout refreshLayout;
    private ProgressDialog loadingDialog;

    /**
     * Lets the refresh layout ask this model for data, and stop when the data is in.
     */
    public void setRefreshLayout(CHZZRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnLoadListener(this);
    }

    @Override
    public void onData(Map<String, Object> params, boolean loaded) {
    }

    public void showLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    /**
     * Hides the loading dialog and ends the refresh of the given layout, or of the bound one when
     * null.
     */
    public void stopRefresh(CHZZRefreshLayout layout) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        CHZZRefreshLayout target = layout != null ? layout : refreshLayout;
        if (target != null) {
            target.finish();
        }
    }

    public void onError(Context context, CHZZRefreshLayout layout, String code, String msg) {
        stopRefresh(layout);
        ToastUtils.show(code + " " + msg);
    }
}
