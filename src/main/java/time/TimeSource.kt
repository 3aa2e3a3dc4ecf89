package time

/** The current wall-clock time in milliseconds. */
interface TimeSource {
    fun nowMillis(): Long
}
