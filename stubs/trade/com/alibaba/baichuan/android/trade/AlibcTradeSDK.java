/*
 * Stand-in for the Alibaba trade SDK, which no registry serves: the members the app calls, with no
 * shop behind them. See README.
 */
package com.alibaba.baichuan.android.trade;

import android.content.Context;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;

public class AlibcTradeSDK {
    public static AlibcTaokeParams taokeParams;

    /** Always succeeds: there is nothing to set up. */
    public static void asyncInit(Context context, AlibcTradeInitCallback callback) {
        callback.onSuccess();
    }

    public static void setTaokeParams(AlibcTaokeParams params) {
        taokeParams = params;
    }
}
