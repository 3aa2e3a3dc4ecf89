package prefs

import android.content.SharedPreferences

/** The keys of the SDK's developer and log settings. */
typealias PreferenceKey = app.preferences.PreferenceKey2

/** The SDK's settings store, one value per key. */
class PreferenceStore(val preferences: SharedPreferences) {
    fun putBoolean(key: PreferenceKey, value: Boolean) {
        preferences.edit().putBoolean(key.name, value).apply()
    }

    fun putInt(key: PreferenceKey, value: Int) {
        preferences.edit().putInt(key.name, value).apply()
    }

    fun getBoolean(key: PreferenceKey): Boolean = preferences.getBoolean(key.name, false)

    fun getInt(key: PreferenceKey, default: Int): Int = preferences.getInt(key.name, default)
}
