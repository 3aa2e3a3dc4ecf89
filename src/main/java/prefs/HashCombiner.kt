package prefs

import android.content.Context

/** Writes single values into a named preferences file (the push settings live in "gcmlib_pref"). */
object HashCombiner {
    @JvmStatic
    fun putBoolean(context: Context, name: String, mode: Int, key: String, value: Boolean) {
        context.getSharedPreferences(name, mode).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putString(context: Context, name: String, key: String, value: String?, mode: Int) {
        context.getSharedPreferences(name, mode).edit().putString(key, value).apply()
    }
}
