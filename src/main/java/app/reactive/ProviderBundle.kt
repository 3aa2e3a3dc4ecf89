package app.reactive

/** The reply of an OTP request as the OTP steps pass it on: an RxJava stream of the response. */
typealias ProviderBundle = io.reactivex.rxjava3.core.Observable<*>
