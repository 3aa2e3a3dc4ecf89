package app.push

import android.content.Context
import app.runner.DispatchRunnable
import java.lang.ref.WeakReference
import java.util.TreeMap
import org.json.JSONObject

/**
 * The push SDK's app sessions waiting to be reported: kept in the library's preferences, keyed by
 * their start (seconds), and sent as device statistics one request at a time.
 */
object PushSessions {

    /** How many sessions are kept at most (SHARED_SESSION_STORE_LIMIT). */
    @JvmField
    var sessionStoreLimit = 1000

    /** Set while a statistics request is on its way. */
    @JvmField
    var sending = false

    /** When the current session started (ms). */
    @JvmField
    var sessionStart = System.currentTimeMillis()

    /** The stored sessions, oldest first. */
    @JvmStatic
    fun load(reference: WeakReference<*>): TreeMap<String, String> {
        val sessions = TreeMap<String, String>()
        val context = reference.get() as Context? ?: return sessions
        val stored = JSONObject(preferences(context).getString(KEY, null) ?: "{}")
        for (key in stored.keys()) {
            sessions[key] = stored.getString(key)
        }
        return sessions
    }

    /**
     * Keeps [sessions] in place of the stored ones; with [send], hands them to a statistics
     * request unless one is already on its way, else ends the current send.
     */
    @JvmStatic
    fun store(reference: WeakReference<*>, sessions: Map<*, *>, send: Boolean) {
        val context = reference.get() as Context? ?: return
        val json = JSONObject()
        sessions.forEach { (key, value) -> json.put(key.toString(), value.toString()) }
        if (!send) {
            sending = false
        } else if (!sending && sessions.isNotEmpty()) {
            sending = true
            preferences(context).edit().remove(KEY).apply()
            DispatchRunnable(16, reference, TreeMap(sessions)).run()
            return
        }
        preferences(context).edit().putString(KEY, json.toString()).apply()
    }

    private fun preferences(context: Context) = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)

    private const val KEY = "SHARED_SESSIONS"
}
