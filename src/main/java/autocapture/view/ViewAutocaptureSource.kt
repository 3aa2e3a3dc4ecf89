/*
 * Heap source that records one pageview per foregrounded activity. It keeps the current pageview,
 * activity id and activity name in PromosScreen. onStartRecording sets paused from the pageview
 * setting, and while paused, foregrounding and session starts do nothing. A new session re-tracks
 * the stored pageview. Backgrounding the app or stopping recording clears the stored state, so the
 * next foregrounded activity is tracked again.
 */
package autocapture.view

import analytics.events.PaConfig
import android.os.Build
import app.pageview.Pageview
import app.pageview.PageviewProperties
import app.pageview.SourceInfo
import app.ui2.HostActivity
import io.heap.core.Heap
import io.heap.core.api.plugin.contract.Source
import java.util.Date
import kotlin.collections.LinkedHashMap
import promos.PromosScreen

object ViewAutocaptureSource : Source {
    override val name: String
        get() = info.name

    var recording = false

    // Set when pageview autocapture is disabled in the recording settings
    var paused = false

    /**
     * This ignores its arguments and returns the stored pageview, which is null after
     * backgrounding or stopping.
     */
    override suspend fun activePageview(sessionId: String, timestamp: Date): Pageview? {
        return PromosScreen.pageview
    }

    override suspend fun onActivityForegrounded(activity: HostActivity, timestamp: Date) {
        if (paused) return

        val currentActivity = PromosScreen.activityId
        val activityId = activity.id

        // Don't report duplicate pageview
        if (activityId == currentActivity) {
            return
        }

        val pageviewProperties = PageviewProperties(
            componentOrClassName = activity.name,
            rawSourceProperties = LinkedHashMap<String, Any>(),
            rawProperties = LinkedHashMap<String, Any>(),
        )

        // The pageview is tracked first, and the returned value is then stored along with the name
        // and id.
        val pageview = Heap.trackPageview(pageviewProperties, sourceInfo = info)
        PromosScreen.activityName = activity.name
        PromosScreen.pageview = pageview
        PromosScreen.activityId = activity.id
    }

    override suspend fun onApplicationBackgrounded(timestamp: Date) {
        PromosScreen.pageview = null
        PromosScreen.activityId = 0
        PromosScreen.activityName = null
    }

    override suspend fun onApplicationForegrounded(timestamp: Date) {}

    override suspend fun onSessionStart(sessionId: String, timestamp: Date, pageviewFocused: Boolean) {
        val pageview = PromosScreen.pageview
        if (paused) {
            return
        }

        // When the session starts without a focused pageview, all stored state is cleared instead
        // of carried into the new session.
        if (!pageviewFocused) {
            PromosScreen.activityName = null
            PromosScreen.pageview = null
            PromosScreen.activityId = 0
            return
        }

        if (pageview != null) {
            PromosScreen.pageview = this.reissuePageview(pageview, sessionId, timestamp)
        }
    }

    override suspend fun onStartRecording(config: PaConfig) {
        val autocapture = config.autocapture
        val bridge = autocapture.interaction
        val enableTextCapture = bridge.enableTextCapture
        val enableAccessibilityLabelCapture = bridge.enableAccessibilityLabelCapture

        // paused is simply the inverse of autocapture.pageview.enabled.
        if (!autocapture.pageview.enabled) {
            this.paused = true
        } else {
            this.paused = false
        }
        this.recording = true
    }

    override suspend fun onStopRecording() {
        this.recording = false
        // activityName is not cleared here, unlike in onApplicationBackgrounded.
        PromosScreen.pageview = null
        PromosScreen.activityId = 0
    }

    override suspend fun reissuePageview(previousPageview: Pageview, sessionId: String, timestamp: Date): Pageview? {
        if (paused) {
            return null
        }

        val currentPageview = PromosScreen.pageview

        // A missing pageview or sessionInfo compares as null and never matches sessionId, so it
        // leads to a new track. A match returns the stored pageview, so repeated calls within one
        // session track only once.
        if (currentPageview?.sessionInfo?.id == sessionId) {
            return PromosScreen.pageview
        }

        // The previous pageview's properties are reused, so the component name carries over into
        // the new session.
        var reissuedPageview = Heap.trackPageview(previousPageview.properties, sourceInfo = info)
        PromosScreen.pageview = reissuedPageview
        return reissuedPageview
    }

    /**
     * The platform string is built once, when the object is first initialised.
     */
    val info = SourceInfo("android_view_autocapture", platform = "Android ${Build.VERSION.RELEASE}", properties = emptyMap())
}
