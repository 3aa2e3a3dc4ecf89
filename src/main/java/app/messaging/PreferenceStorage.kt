package app.messaging

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's local key-value store ("local_st_pref"): the chosen language, the user ids and the
 * switches that the screens keep between launches. [type] tells the creator's role apart.
 */
class PreferenceStorage(context: Context, val type: Int) {

	@JvmField
	val a: SharedPreferences = context.getSharedPreferences("local_st_pref", Context.MODE_PRIVATE)

	val preferences: SharedPreferences
		get() = a

	/** The stored language code ("language_iso"), null when none was chosen yet. */
	fun a(): String? = a.getString("language_iso", null)

	fun b(key: String, value: Boolean) = a.edit().putBoolean(key, value).apply()

	fun c(value: Int, key: String) = a.edit().putInt(key, value).apply()

	fun d(key: String, value: String?) = a.edit().putString(key, value).apply()

	fun put(key: String, value: Boolean) = b(key, value)

	fun putBoolean(key: String, value: Boolean) = b(key, value)

	fun setBoolean(key: String, value: Boolean) = b(key, value)
}
