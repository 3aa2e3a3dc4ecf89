package result

import io.reactivex.rxjava3.core.Observable

/**
 * The payment chains' answer checks (MultiFunction's cases, run in a flatMap): the answer passed on as the
 * next source, or the failure that ends the chain.
 */
object Outcome {
    @JvmStatic
    fun success(value: Any): Observable<Any> = Observable.just(value)

    @JvmStatic
    fun failure(error: Throwable): Observable<Any> = Observable.error(error)
}
