package results

/** Capture results: [NONE] is the result of a capture that produced nothing. */
object CaptureResults {
    val NONE: Pair<Any?, Any?> = Pair(null, null)
}
