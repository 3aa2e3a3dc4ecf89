package app.core

/**
 * A key made of an entry's key and its object key: two entries that share [key] but differ in
 * [objectKey] are filed apart (ArgumentsOrDataSupplier's grouping).
 */
data class CompositeKey(val key: Any?, val objectKey: Any?)
