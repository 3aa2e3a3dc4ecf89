package functions

import app.analytics3.DefaultValues
import app.lifecycle.LifecycleTracker
import app.tracking2.ActivityAppearedEventBuilder
import app.tracking2.AppShowEventBuilder
import sdk.init.SdkCore

/** The lifecycle tracker's steps, by kind: 20 tracks the app-show event through the tracker's components. */
class SelectorLambda(private val kind: Int, private val captured: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> {
                val components = (captured as LifecycleTracker).components
                components.eventSource.trackEvent(AppShowEventBuilder, DefaultValues.DEFAULT, libraryInfo = components.sdkLibraryInfo)
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}

/** Work launched off the main thread, by kind: 8 tracks an activity-appeared event for the activity class [captured]. */
class SelectorBlock(private val captured: Any?, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            // Nothing is tracked before the SDK's core exists.
            8 -> SdkCore.instance?.consumerRegistry?.trackEvent(
                ActivityAppearedEventBuilder(captured as String),
                DefaultValues.DEFAULT,
                libraryInfo = null,
            )
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
