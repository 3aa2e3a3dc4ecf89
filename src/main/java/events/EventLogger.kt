package events

import android.os.Bundle

/** Logs an analytics event by origin and name. */
interface EventLogger {
    fun logEvent(origin: String, name: String, params: Bundle?)
}
