package reactive

import io.reactivex.rxjava3.disposables.Disposable

/** Receives a stream's items, then its completion or its failure. */
interface StreamObserver {
    fun onSubscribe(disposable: Disposable)

    fun onNext(value: Any?)

    fun onError(error: Throwable?)

    fun onComplete()
}
