package app.grouping

import androidx.collection.MutableScatterMap

/**
 * Entries grouped by key. A value is either the single entry filed under its key or a
 * MutableObjectList of the entries, in the order they came.
 */
class GroupedMap(val map: MutableScatterMap<Any, Any>)
