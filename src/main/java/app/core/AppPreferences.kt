package app.core

import android.content.SharedPreferences

/**
 * The survey engine's preferences (written: no file holds them): the running instance, once set,
 * and its store; the survey eligibility checker is built only when both exist.
 */
class AppPreferences(val preferencesStore: SharedPreferences?) {
    companion object {
        @JvmStatic
        var instance: AppPreferences? = null
    }
}
