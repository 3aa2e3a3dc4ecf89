package datastore

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import prefs.EditablePreferences
import prefs.NamedKey

/**
 * A named store of preferences (Long, String and Set<String> values) kept in the app's shared
 * preferences file of that name. Edits run one at a time and are written as a whole.
 */
class PreferencesStore(context: Context, name: String) {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** All entries, keyed by their names. */
    @Synchronized
    fun read(): EditablePreferences =
        EditablePreferences(preferences.all.entries.associate { (name, value) -> NamedKey(name) to value })

    /** Runs [transform] on the current entries and stores what it leaves. */
    @Synchronized
    fun edit(transform: Function1<EditablePreferences, Any?>) {
        val before = read()
        val after = EditablePreferences(before.asMap())
        transform(after)
        val editor = preferences.edit()
        before.asMap().keys.filter { it !in after.asMap() }.forEach { editor.remove(it.name) }
        for ((key, value) in after.asMap()) {
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is Long -> editor.putLong(key.name, value)
                is Int -> editor.putLong(key.name, value.toLong())
                is String -> editor.putString(key.name, value)
                is Set<*> -> editor.putStringSet(key.name, (value as Set<String>).toSet())
                null -> editor.remove(key.name)
                else -> throw IllegalArgumentException("unsupported value for ${key.name}: ${value.javaClass.name}")
            }
        }
        editor.commit()
    }
}

/** Reads the Long under [key] (0 when unset). [continuation] is the compiled form's placeholder. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ReadLongEntry(store: PreferencesStore, key: NamedKey, continuation: Any?): suspend CoroutineScope.() -> Any? =
    { (store.read()[key] as? Long) ?: 0L }

/** Writes [value] under [key]. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun WriteLongEntry(store: PreferencesStore, key: NamedKey, value: Long, continuation: Any?): suspend CoroutineScope.() -> Any? =
    { store.edit { it.put(key, value) } }

/** Reads all entries, as a map keyed by NamedKey. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ReadAllEntries(store: PreferencesStore, continuation: Any?): suspend CoroutineScope.() -> Any? =
    { store.read().asMap() }
