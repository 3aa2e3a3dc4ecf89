package time

/** The current time. */
fun interface TimeProvider {
    fun currentTimeMillis(): Long
}
