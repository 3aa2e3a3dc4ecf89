package app.dispatch5

/** Handles a value a stream or task delivers (a one-argument function). */
typealias DispatchHandler = Function1<Any?, Any?>
