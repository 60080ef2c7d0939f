package org.syleno.fan.model2;

import rx.functions.Action1;

/**
 * Error handler for checkVersion; casts the emitted item to Throwable for reportVersionError.
 */
final class VersionErrorAction implements Action1 {
    private final SearchPresenter presenter;

    private VersionErrorAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SearchPresenter presenter) {
        return new VersionErrorAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.reportVersionError((Throwable) bean);
    }
}
