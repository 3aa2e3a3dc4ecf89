package tasks

/** Handles the result of a task that succeeded (a one-argument function). */
typealias TaskSuccessHandler = Function1<Any?, Any?>
