package app.base.locale;

import disposables.Disposable;

/**
 * Implementations receive a Disposable through onReceive.
 */
public interface SingleUseCallback {
    void onReceive(Disposable disposable);
}
