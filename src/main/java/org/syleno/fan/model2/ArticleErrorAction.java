/*
 * Rx error callback that casts each error to Throwable and passes it to
 * ArticleListViewModel.showError; of builds one for a given view model.
 */
package org.syleno.fan.model2;

import rx.functions.Action1;

final class ArticleErrorAction implements Action1 {
    private final ArticleListViewModel owner;

    private ArticleErrorAction(ArticleListViewModel owner) {
        this.owner = owner;
    }

    public static Action1 of(ArticleListViewModel owner) {
        return new ArticleErrorAction(owner);
    }

    @Override
    public void call(Object value) {
        owner.showError((Throwable) value);
    }
}
