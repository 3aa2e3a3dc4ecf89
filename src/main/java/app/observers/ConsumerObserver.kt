package app.observers

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/**
 * Subscribes to a request's stream with two functions: [onNext] for each response, [onError] for
 * a failure. Disposing it cancels the subscription.
 */
class ConsumerObserver(
    private val onNext: (Any) -> Unit,
    private val onError: (Throwable) -> Unit
) : Observer<Any>, Disposable {
    private val upstream = AtomicReference<Disposable?>()

    override fun onSubscribe(d: Disposable) {
        if (!upstream.compareAndSet(null, d)) d.dispose()
    }

    override fun onNext(t: Any) {
        if (!isDisposed) onNext.invoke(t)
    }

    override fun onError(e: Throwable) {
        if (!isDisposed) onError.invoke(e)
    }

    override fun onComplete() {}

    override fun dispose() {
        upstream.getAndSet(DISPOSED)?.takeIf { it !== DISPOSED }?.dispose()
    }

    override fun isDisposed(): Boolean = upstream.get() === DISPOSED

    private companion object {
        val DISPOSED: Disposable = Disposable.disposed()
    }
}
