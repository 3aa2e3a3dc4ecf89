/*
 * A single-method callback that passes an RxJava Disposable to the implementer through onReceive.
 */
package app.base.locale;

import io.reactivex.rxjava3.disposables.Disposable;

public interface SingleUseCallback {
    void onReceive(Disposable disposable);
}
