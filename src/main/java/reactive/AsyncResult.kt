package reactive

/** The result of an account request as the OTP steps pass it on: an RxJava stream of the response. */
typealias AsyncResult = io.reactivex.rxjava3.core.Observable<*>
