package pushprefs

import android.content.Context

/**
 * The push library's stored settings and ids (the "gcmlib_pref" preferences, which the device
 * update compares against its SHARED_SAVED_* copies).
 */
object PushPrefs {
    private fun prefs(context: Context) = context.getSharedPreferences("gcmlib_pref", 0)

    /** The push token that the messaging service last handed over. */
    @JvmStatic
    fun getToken(context: Context): String = prefs(context).getString("SHARED_TOKEN", "") ?: ""

    /** Whether the user allows tracking (location, user agent, ad id, subscription status). */
    @JvmStatic
    fun isTrackingAllowed(context: Context): Boolean = prefs(context).getBoolean("SHARED_TRACKING_ALLOWED", true)

    /** Whether the advertising id and install referrer may be sent at all. */
    @JvmStatic
    fun isAdIdAllowed(context: Context): Boolean = prefs(context).getBoolean("SHARED_ADID_ALLOWED", true)

    @JvmStatic
    fun getUserId(context: Context): String = prefs(context).getString("SHARED_USER_ID", "") ?: ""

    /** The id that the push server gave this device. */
    @JvmStatic
    fun getDeviceId(context: Context): String? = prefs(context).getString("server_device_id", "")

    @JvmStatic
    fun getSenderId(context: Context): String? =
        prefs(context).getString("sender_id", prefs(context).getString("fallback_sender_id", ""))
}
