package batchmodel

/** Events stored and sent together. */
class EventBatch(@JvmField val events: List<Any?>)
