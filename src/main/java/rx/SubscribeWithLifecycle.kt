package rx

import app.base.locale.SingleUseCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs the request on the io scheduler and hands its values and its error to [next] and [error]
 * on the main thread; [owner] keeps the subscription and disposes it with itself.
 */
fun Observable<*>.subscribeWithLifecycle(next: (Any?) -> Unit, error: (Throwable) -> Unit, owner: SingleUseCallback) {
    val disposable = observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({ next(it) }, { error(it) })
    owner.onReceive(disposable)
}
