/*
 * Rx success callback that casts each emitted value to ArticleListEntity and hands it to
 * ArticleListViewModel.handleResult; of creates one bound to a given view model.
 */
package org.syleno.fan.model2;

import org.syleno.fan.model.ArticleListEntity;

import rx.functions.Action1;

final class ArticleLoadAction implements Action1 {
    private final ArticleListViewModel owner;

    private ArticleLoadAction(ArticleListViewModel owner) {
        this.owner = owner;
    }

    public static Action1 of(ArticleListViewModel owner) {
        return new ArticleLoadAction(owner);
    }

    @Override
    public void call(Object value) {
        owner.handleResult((ArticleListEntity) value);
    }
}
