/*
 * Stand-in for the Alibaba trade SDK, which no registry serves: the members the app calls, with no
 * shop behind them. See README.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;

import java.util.Map;

public class AlibcTrade {
    public static final int NO_SHOP_APP = 1001;
    /** What the last show asked for. */
    public static AlibcBasePage lastPage;
    public static Map<String, String> lastExParams;

    /** Keeps what was asked and fails, since no shop app is here to open the page. */
    public static void show(Activity activity, AlibcBasePage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                            Map<String, String> exParams, AlibcTradeCallback callback) {
        lastPage = page;
        lastExParams = exParams;
        callback.onFailure(NO_SHOP_APP, "没有可打开" + page + "的购物应用");
    }
}
