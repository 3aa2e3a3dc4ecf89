// Stand-in for the source plug-in contract of the analytics vendor's SDK core (not available):
// a source reports pageviews for the screens it sees and is told about the app's lifecycle,
// sessions and recording. Only the callbacks that the project's sources implement.
package io.heap.core.api.plugin.contract

import analytics.events.PaConfig
import app.pageview.Pageview
import app.ui2.HostActivity
import java.util.Date

interface Source {
    val name: String

    suspend fun activePageview(sessionId: String, timestamp: Date): Pageview?

    suspend fun onActivityForegrounded(activity: HostActivity, timestamp: Date)

    suspend fun onApplicationBackgrounded(timestamp: Date)

    suspend fun onApplicationForegrounded(timestamp: Date)

    suspend fun onSessionStart(sessionId: String, timestamp: Date, pageviewFocused: Boolean)

    suspend fun onStartRecording(config: PaConfig)

    suspend fun onStopRecording()

    suspend fun reissuePageview(previousPageview: Pageview, sessionId: String, timestamp: Date): Pageview?
}
