package prefs

/**
 * A snapshot of a preferences store's entries that an edit can change: Long, String and
 * Set<String> values under their keys.
 */
class EditablePreferences(entries: Map<NamedKey, Any?> = emptyMap()) {
    private val entries = LinkedHashMap(entries)

    fun asMap(): Map<NamedKey, Any?> = entries

    operator fun get(key: NamedKey): Any? = entries[key]

    fun set(key: NamedKey, value: Any?) {
        entries[key] = value
    }

    fun put(key: NamedKey, value: Any?) {
        entries[key] = value
    }

    fun remove(key: NamedKey) {
        entries.remove(key)
    }

    companion object {
        /** The value under [key], or [default] when the key holds nothing. */
        @JvmStatic
        fun getOrDefault(preferences: EditablePreferences, key: NamedKey, default: Any): Any =
            preferences[key] ?: default
    }
}
