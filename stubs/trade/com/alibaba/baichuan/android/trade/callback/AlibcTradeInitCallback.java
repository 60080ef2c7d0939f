/*
 * Stand-in for the Alibaba trade SDK, which no registry serves: the members the app calls, with no
 * shop behind them. See README.
 */
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
