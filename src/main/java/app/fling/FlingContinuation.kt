package app.fling

/** The continuation a fling step resumes with its result. */
typealias FlingContinuation = kotlin.coroutines.Continuation<Any?>
