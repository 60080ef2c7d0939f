package org.syleno.fan.model2;

import org.syleno.fan.model.VersionEntity;

import rx.functions.Action1;

/**
 * Success handler for checkVersion; casts the result to VersionEntity and passes it to
 * handleVersion.
 */
final class VersionAction implements Action1 {
    private final SearchPresenter presenter;

    private VersionAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SearchPresenter presenter) {
        return new VersionAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.handleVersion((VersionEntity) bean);
    }
}
