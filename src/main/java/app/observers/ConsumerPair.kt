package app.observers

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicReference

/**
 * Subscribes to a request with two consumers: [onSuccess] takes each response, [onError] a
 * failure. Serves a single reply or a stream alike; disposing it cancels the subscription.
 */
class ConsumerPair(
    private val onSuccess: Consumer<in Any>,
    private val onError: Consumer<in Throwable>
) : SingleObserver<Any>, Observer<Any>, Disposable {
    private val upstream = AtomicReference<Disposable?>()
    private val disposed = AtomicReference(false)

    override fun onSubscribe(d: Disposable) {
        if (!upstream.compareAndSet(null, d) || isDisposed) d.dispose()
    }

    override fun onSuccess(t: Any) {
        if (!isDisposed) onSuccess.accept(t)
    }

    override fun onNext(t: Any) {
        if (!isDisposed) onSuccess.accept(t)
    }

    override fun onError(e: Throwable) {
        if (!isDisposed) onError.accept(e)
    }

    override fun onComplete() {}

    override fun dispose() {
        if (disposed.compareAndSet(false, true)) upstream.get()?.dispose()
    }

    override fun isDisposed(): Boolean = disposed.get()
}
