package org.syleno.fan.model2;

import rx.functions.Action1;

/**
 * Error handler for loadConfig; the emitted item must be a Throwable, passed to reportConfigError.
 */
final class ConfigErrorAction implements Action1 {
    private final SearchPresenter presenter;

    private ConfigErrorAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SearchPresenter presenter) {
        return new ConfigErrorAction(presenter);
    }

    @Override
    public void call(Object bean) {
        presenter.reportConfigError((Throwable) bean);
    }
}
