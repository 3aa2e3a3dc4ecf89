package collection

/** Whether automatic data collection is on. */
class DataCollectionArbiter(@Volatile var collectionEnabled: Boolean = true)
