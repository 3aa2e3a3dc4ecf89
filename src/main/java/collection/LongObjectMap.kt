package collection

/** A map from Long keys to values (AndroidX's LongSparseArray). */
typealias LongObjectMap = androidx.collection.LongSparseArray<Any?>
