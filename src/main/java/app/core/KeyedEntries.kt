package app.core

/** The entries that ArgumentsOrDataSupplier groups by key; each element is an app.keys.KeyEntry. */
class KeyedEntries(val entries: List<Any?>)
