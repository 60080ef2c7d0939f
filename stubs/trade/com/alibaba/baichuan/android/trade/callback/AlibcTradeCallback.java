/*
 * Stand-in for the Alibaba trade SDK, which no registry serves: the members the app calls, with no
 * shop behind them. See README.
 */
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.android.trade.model.TradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(TradeResult tradeResult);

    void onFailure(int code, String msg);
}
