// Stand-in for the attribution vendor's SDK entry class, which the login screen, the game screen
// and the web bridge call but which no served package provides. Written from those callers only:
// it keeps the events the app logs, in order; nothing is sent anywhere.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {

    /** An event the app logged: its name and values. */
    class Event(val name: String, val values: Map<String, Any?>?)

    private val loggedEvents = ArrayList<Event>()

    /** The events logged so far, oldest first. */
    val events: List<Event> get() = synchronized(loggedEvents) { ArrayList(loggedEvents) }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any?>?) {
        synchronized(loggedEvents) { loggedEvents.add(Event(eventName, eventValues)) }
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
