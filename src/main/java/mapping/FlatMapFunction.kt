package mapping

import io.reactivex.rxjava3.core.Observable

/**
 * The flat-map step after an account request: the request's own parse has already checked the
 * status code, so the response goes on unchanged as a one-item stream. [kind] names the request
 * (24: code sent to a new number, 25: settings loaded).
 */
class FlatMapFunction(val kind: Int) : (Any?) -> Observable<Any> {
    override fun invoke(response: Any?): Observable<Any> = Observable.just(response!!)
}
