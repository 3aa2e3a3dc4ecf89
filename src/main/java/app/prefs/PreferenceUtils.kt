/*
 * Writes one string into a named preferences file in the background; a null value removes the key.
 */
package app.prefs

import android.content.Context

object PreferenceUtils {
    @JvmStatic
    fun writeString(context: Context, file: String, key: String, value: String?, mode: Int) {
        context.getSharedPreferences(file, mode).edit().putString(key, value).apply()
    }
}
