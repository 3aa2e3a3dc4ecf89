package tracking

import android.app.Application
import capture.TouchCaptureSetup
import config.ConfigStore
import config.Configuration2

/**
 * The SDK's UI tracking (screens and touches) for the app: set up once at the SDK's start with the
 * app's configuration and touch capture, and switched on by the fetched remote configuration
 * ([applyConfiguration]) while the configuration's state is tracking.
 */
object UiTracking {
    @Volatile
    var application: Application? = null
        private set

    @Volatile
    var configuration: Configuration2? = null
        private set

    @Volatile
    var touchCapture: TouchCaptureSetup? = null
        private set

    @Volatile
    var configStore: ConfigStore? = null
        private set

    /** Whether the UI is tracked now: only once a configuration is applied and says so. */
    @Volatile
    var enabled: Boolean = false
        private set

    /** Later calls keep the first setup. */
    @JvmStatic
    @Synchronized
    fun initialize(application: Application, configuration: Configuration2, touchCapture: TouchCaptureSetup, configStore: ConfigStore) {
        if (this.application != null) return
        this.application = application
        this.configuration = configuration
        this.touchCapture = touchCapture
        this.configStore = configStore
    }

    /** Follows the configuration's state: tracking turns the UI tracking on, anything else off. */
    @JvmStatic
    fun applyConfiguration() {
        val configuration = configuration ?: return
        enabled = configuration.stateManager.currentState().isTracking
    }
}
