/*
 * Wraps RxJava's LambdaObserver, which does the subscription and disposal bookkeeping; every
 * Observer and Disposable call is forwarded to it unchanged.
 */
package observers

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

/** An observer that hands each item to [onSuccess] and an error to [onError]; disposable. */
class CallbackObserver(onSuccess: Consumer<in Any>, onError: Consumer<in Any>) : Observer<Any>, Disposable {
    /**
     * Completion runs an empty action and subscription an empty consumer, so only items and errors
     * reach the callbacks.
     */
    private val delegate = LambdaObserver<Any>(
        { onSuccess.accept(it) },
        { onError.accept(it) },
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer(),
    )

    override fun onSubscribe(d: Disposable) = delegate.onSubscribe(d)
    override fun onNext(t: Any) = delegate.onNext(t)
    override fun onError(e: Throwable) = delegate.onError(e)
    override fun onComplete() = delegate.onComplete()
    override fun dispose() = delegate.dispose()
    override fun isDisposed(): Boolean = delegate.isDisposed
}
