package timing

/** Decides how long a wait may last, given the time asked for in milliseconds. */
interface TimeoutPolicy {
    fun passThroughMillis(timeoutMs: Long): Long
}
