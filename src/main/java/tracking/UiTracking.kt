package tracking

import android.app.Application
import app.autostart.AutostartEvent
import app.autostart.EventBus
import app.preferences.AppHideEventPrefsHelper
import app.services2.AppServices
import app.tracking2.LegacyComponentsHolder
import app.tracking2.UserIdentifierSender
import capture.TouchCaptureSetup
import config.ConfigStore
import config.Configuration2

/**
 * The SDK's UI tracking (screens and touches) for the app: set up once at the SDK's start with the
 * app's configuration and touch capture, and switched on by the fetched remote configuration
 * ([applyConfiguration]) while the configuration's state is tracking. Its setup builds the legacy
 * SDK's components over the core's state and event tracker and hands the running SDK to
 * [EventBus], whose waiting calls (the public API's) then run.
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
        val preferences = AppServices.getInstance(application).preferences
        val components = LegacyComponentsHolder(
            AppHideEventPrefsHelper(preferences), configuration, preferences, UserIdentifierSender(),
            configuration.stateManager, sdk.init.SdkCore.core.consumerRegistry,
        )
        EventBus.instance.start(AutostartEvent(components))
    }

    /** Follows the configuration's state: tracking turns the UI tracking on, anything else off. */
    @JvmStatic
    fun applyConfiguration() {
        val configuration = configuration ?: return
        enabled = configuration.stateManager.currentState().isTracking
    }
}
