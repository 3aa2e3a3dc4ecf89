package events

/** Sends the stored events' buckets. */
interface EventSendingManager
