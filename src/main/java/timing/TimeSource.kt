package timing

/** Where a web view's custom error takes its screen view's start from (written: no file holds one). */
fun interface TimeSource {
    /** The time of the last screen view, in epoch milliseconds. */
    fun lastScreenviewTime(): Long
}
