// Stand-in for the attribution vendor's SDK (not served here): it takes the in-app events the app
// logs and keeps them in memory instead of sending them to the vendor's server.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {

    /** The events logged so far, oldest first: name and values. */
    val loggedEvents: MutableList<Pair<String, Map<String, Any?>?>> = mutableListOf()

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any?>?) {
        synchronized(loggedEvents) { loggedEvents.add(eventName to eventValues) }
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
