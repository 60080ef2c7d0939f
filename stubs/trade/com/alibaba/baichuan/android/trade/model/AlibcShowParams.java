/*
 * Stand-in for the Alibaba trade SDK, which no registry serves: the members the app calls, with no
 * shop behind them. See README.
 */
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    public final OpenType openType;
    public final boolean needPush;

    public AlibcShowParams(OpenType openType, boolean needPush) {
        this.openType = openType;
        this.needPush = needPush;
    }
}
