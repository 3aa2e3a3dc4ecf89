package events

/** An event of a given [type] and the time it happened ([timestamp], ms since the epoch). */
data class TimedEvent(
    val type: Int,
    val timestamp: Long,
)
