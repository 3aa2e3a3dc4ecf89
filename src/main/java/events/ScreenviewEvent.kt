package events

/**
 * One row of the analytics SDK's pending_events table: the batch header, the screenview the event
 * belongs to (null when the row has none), the event itself, its type, its time in milliseconds
 * and the row id.
 */
class ScreenviewEvent(
    val batchHeader: ByteArray,
    val screenviewInfo: ByteArray?,
    val eventInBatch: ByteArray,
    val eventType: Int,
    val timestamp: Long,
    val rowId: Long,
)
