package preferences

import app.preferences.PreferenceKey2

/** Told by PreferencesStore after a setting was written. */
interface PreferenceListener {
    fun onPreferenceChanged(key: PreferenceKey2)
}
