/*
 * Backs one product item. A click computes a commission figure from the item's price and rate,
 * formats it, and opens the item's detail page in the trade SDK with that figure in the extra
 * parameters. setItem swaps the item and notifies observers. context must be an Activity because
 * the page is shown from it.
 */
package org.syleno.fan.model2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.syleno.fan.App;
import org.syleno.fan.base.ObservableViewModel;
import org.syleno.fan.base.util.ToastUtils;
import org.syleno.fan.model.FenEntity;

public class TaobaoItemViewModel extends ObservableViewModel {

    Context context;

    FenEntity.DataEntity.ItemsEntity.AitaobaoItemEntity item;

    public TaobaoItemViewModel(Context context, FenEntity.DataEntity.ItemsEntity.AitaobaoItemEntity item) {
        this.context = context;
        this.item = item;
    }

    private void openTaobaoDetail(String itemid, String commission) {
        Map<String, String> exParams = new HashMap<String, String>();
        // isv_code is App.uuid and the formatted commission, joined by ";".
        exParams.put("isv_code", App.uuid + ";" + commission);

        AlibcDetailPage detailPage = new AlibcDetailPage(itemid);
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, false);

        // The page is shown with the extra parameters; trade success is ignored.
        AlibcTrade.show((Activity) context, detailPage, alibcShowParams, null, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult tradeResult) {

            }

            @Override
            public void onFailure(int code, String msg) {
                // The SDK's failure message is shown as a toast.
                ToastUtils.show(msg);
            }
        });
    }

    public FenEntity.DataEntity.ItemsEntity.AitaobaoItemEntity getItem() {
        return item;
    }

    public void onDetailClick(View view) {
        // The figure is price × rate / 20000, so price 100 and rate 50 give 100 × 50 / 20000 =
        // 0.25.
        float sumCommissionValue = item.getPrice() * item.getCommission_rate() / 20000F;
        // The pattern always gives two decimals and at least one integer digit: 0.25 becomes
        // "0.25" and 3 becomes "3.00".
        String info = new DecimalFormat("##0.00").format(sumCommissionValue);
        openTaobaoDetail(item.getOpen_iid(), info);
    }

    public void setItem(FenEntity.DataEntity.ItemsEntity.AitaobaoItemEntity item) {
        this.item = item;
        notifyChange();
    }
}
