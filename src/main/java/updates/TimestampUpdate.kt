package updates

import app.location.HeartBeatStore
import prefs.EditablePreferences

/** An edit of the heartbeat store that records a time: kind 4 the last global heartbeat. */
class TimestampUpdate(private val timeMillis: Long, private val kind: Int) : Function1<EditablePreferences, Any?> {
    override fun invoke(preferences: EditablePreferences): Any? {
        when (kind) {
            4 -> preferences.put(HeartBeatStore.GLOBAL_KEY, timeMillis)
            else -> throw IllegalStateException("kind $kind")
        }
        return null
    }
}
