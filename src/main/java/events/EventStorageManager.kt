package events

/** Keeps the events waiting to be sent. */
interface EventStorageManager
