package limits

/** Told when a value is too large to be kept as an attribute. */
fun interface AttributeLimitReporter {
    /** [reason] names the limit, [size] is what the value had and [limit] what is allowed. */
    fun reportLimitExceeded(reason: String, size: Number, limit: Long)
}
