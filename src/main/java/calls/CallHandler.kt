package calls

/** Maps the result of a call onto what its caller gets (a one-argument function). */
typealias CallHandler = Function1<Any?, Any?>
