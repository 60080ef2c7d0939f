/*
 * Loads a page of articles and reports it to a ResultCallback. onData records whether this is a
 * first load, then fetches through engine with a transformer from io to the main thread. The
 * result goes to handleResult and any error to showError, by way of the two action classes.
 */
package org.syleno.fan.model2;

import android.content.Context;

import java.util.Map;

import org.syleno.fan.base.ObservableViewModel;
import org.syleno.fan.base.util.RxSchedulers;
import org.syleno.fan.model.ArticleListEntity;

public class ArticleListViewModel extends ObservableViewModel {

    private ResultCallback callback;
    private Context context;

    public ArticleListViewModel(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    void showError(Throwable throwable) {
        // Thrown errors are reported with code "-9999" and the error's localized message.
        onError(context, null, "-9999", throwable.getLocalizedMessage());
    }

    void handleResult(ArticleListEntity result) {
        // Only code 200 counts as success. It is reported with the loaded flag of its request.
        if (200 == result.getResult()) {
            callback.onResult(result, loaded);
        } else {
            onError(context, null, result.getResult() + "", result.getMsg());
        }
    }

    @Override
    public void onData(Map<String, Object> params, boolean load) {
        // The flag is kept until the result arrives, when handleResult passes it on as
        // isFirstData.
        loaded = load;
        engine.getArticleList(params).compose(RxSchedulers.ioMainTransformer()).subscribe(ArticleLoadAction.of(this), ArticleErrorAction.of(this));
    }

    public interface ResultCallback {
        void onResult(ArticleListEntity result, boolean isFirstData);
    }

}
