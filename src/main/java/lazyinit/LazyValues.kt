package lazyinit

/** A value made on its first use by [initializer], which may give null (Kotlin's synchronized lazy). */
fun lazyValue(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
