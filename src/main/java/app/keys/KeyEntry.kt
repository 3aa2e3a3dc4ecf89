package app.keys

/** One entry to group: its [key], and an optional [objectKey] that splits entries sharing a key. */
class KeyEntry(val key: Any, val objectKey: Any?)
