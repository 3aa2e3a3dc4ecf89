/*
 * Reads go straight to SharedPreferences by key name, while each put, set and remove goes through
 * write. write edits and applies the change, then passes the changed key to the registered
 * listeners.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import preferences.PreferenceListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The analytics SDK's local settings, kept in the app's private shared preferences under each
 * key's name. Every write tells the listeners which key changed.
 */
class PreferencesStore(context: Context) {
    /**
     * The application context is used so the store never holds on to an activity.
     */
    val storage: SharedPreferences =
        context.applicationContext.getSharedPreferences("com.solraren.preferences", Context.MODE_PRIVATE)

    /**
     * Copy-on-write lets write walk the listeners while another thread adds or removes one,
     * without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<PreferenceListener>()

    fun addListener(listener: PreferenceListener) {
        // addIfAbsent makes registering the same listener twice a no-op, so it is told once per
        // change.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: PreferenceListener) {
        listeners.remove(listener)
    }

    fun getBoolean(key: PreferenceKey2, defaultValue: Boolean): Boolean =
        storage.getBoolean(key.name, defaultValue)

    fun getInt(key: PreferenceKey2, defaultValue: Int): Int = storage.getInt(key.name, defaultValue)

    fun getLong(key: PreferenceKey2, defaultValue: Long): Long = storage.getLong(key.name, defaultValue)

    fun getString(key: PreferenceKey2, defaultValue: String?): String? =
        storage.getString(key.name, defaultValue)

    fun putBoolean(key: PreferenceKey2, value: Boolean) = write(key) { putBoolean(key.name, value) }

    fun putInt(key: PreferenceKey2, value: Int) = write(key) { putInt(key.name, value) }

    fun putLong(key: PreferenceKey2, value: Long) = write(key) { putLong(key.name, value) }

    fun putString(key: PreferenceKey2, value: String?) = write(key) { putString(key.name, value) }

    fun remove(key: PreferenceKey2) = write(key) { remove(key.name) }

    fun setBoolean(key: PreferenceKey2, value: Boolean) = putBoolean(key, value)

    fun setInt(key: PreferenceKey2, value: Int) = putInt(key, value)

    private fun write(key: PreferenceKey2, change: SharedPreferences.Editor.() -> Unit) {
        // apply() updates memory at once and the disk in the background, so a listener that reads
        // the key during its callback sees the new value.
        storage.edit().apply(change).apply()
        for (listener in listeners) {
            listener.onPreferenceChanged(key)
        }
    }
}
