package components

import android.app.Application
import replay.ReplayController
import session.tracking.ActivityTracker

/** The replay's shared components, one set per application. */
class CoreComponents(application: Application) {
    val activityTracker = ActivityTracker(application, ReplayController.eventsProvidersManager)

    /** Gives the application's components, creating them on first use. */
    class Factory {
        private var components: CoreComponents? = null

        @Synchronized
        fun get(application: Application): CoreComponents =
            components ?: CoreComponents(application).also { components = it }
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
