package filter

/** Decides whether a value passes; a null filter lets every value pass. */
fun interface ValueFilter {
    fun accepts(value: Any?): Boolean
}

/** Picks the activities whose gestures are intercepted. */
interface ActivitiesFilter
