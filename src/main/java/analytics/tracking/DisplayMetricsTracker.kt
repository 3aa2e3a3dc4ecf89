/*
 * Watches display size and memory pressure while tracking is on. The constructor fills the shared
 * DisplayMetrics with the default display's size and registers as a state listener, and tracking
 * start and stop register and unregister it as application ComponentCallbacks. On each
 * configuration change, and only with the EXPOSURE_METRICS feature, it re-reads the size. If the
 * width or height changed, every handler in listeners logs the new size in pixels and dp and
 * tracks a screen-resize event. Low memory applies a state change through the state manager.
 */
package analytics.tracking

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import app.analytics2.ScreenOrientationHandler
import app.analytics2.ScreenResizeTracker
import app.config.model.FeatureFlag
import app.config.store.StateListener
import app.config.store.StateManager
import app.database.SdkStateUpdater
import app.config.store.StateListenerDefaults as MessagingUtils
import app.runtime.SdkLogger
import analytics.events.StateChange
import services.ElementData

internal class DisplayMetricsTracker(
    private val application: Application,
    private val metrics: DisplayMetrics,
    private val stateManager: StateManager
) : ComponentCallbacks, StateListener {

    /**
     * Handlers notified on a size change; each supplies its own device info, logger, event tracker
     * and library info.
     */
    val listeners: ArrayList<ScreenOrientationHandler> = ArrayList()
    /**
     * Last known size in pixels; it stays 0 when no WindowManager is available, so the first
     * checked configuration change then counts as a resize.
     */
    var screenWidth: Int = 0
    var screenHeight: Int = 0

    init {
        val manager = application.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (manager != null) {
            manager.defaultDisplay.getMetrics(metrics)
            screenWidth = metrics.widthPixels
            screenHeight = metrics.heightPixels
        }
        stateManager.addListener(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

        // With the feature off, the stored size is not refreshed either, so the first change after
        // the feature turns on is compared against the older size.
        if (stateManager.hasFeature(FeatureFlag.EXPOSURE_METRICS)) {
            val manager = application.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            if (manager != null) {
                manager.defaultDisplay.getMetrics(metrics)
                val width = metrics.widthPixels
                val height = metrics.heightPixels
                // For example, rotating from 1080x2340 to 2340x1080 fires one event per handler,
                // while a configuration change that keeps 1080x2340 fires none.
                if (screenWidth != width || screenHeight != height) {
                    screenWidth = width
                    screenHeight = height
                    for (handler in listeners) {
                        val handlerDeviceInfo = handler.deviceInfo
                        val widthDp = handlerDeviceInfo.pxToDp(width)
                        val heightDp = handlerDeviceInfo.pxToDp(height)
                        handler.logger.debug("Screen dimensions: ${width}x$height, ${widthDp}x${heightDp}dp")
                        handler.eventTracker.trackEvent(ScreenResizeTracker, libraryInfo = handler.libraryInfo)
                    }
                }
            }
        }
    }

    override fun onLowMemory() {
        val time = System.currentTimeMillis()
        SdkLogger.debug("Pausing tracking for this user")
        // The same timestamp is passed both to the state change and to SdkStateUpdater.
        stateManager.applyStateChange(time, SdkStateUpdater(time, 9))
    }

    override fun onTrackingStarted(
        stateManager: StateManager,
        service: ElementData,
        change: StateChange
    ) {
        // Configuration and low-memory callbacks arrive only between tracking start and stop.
        application.registerComponentCallbacks(this)
    }

    override fun onTrackingStopped(
        stateManager: StateManager,
        service: ElementData,
        change: StateChange
    ) {
        application.unregisterComponentCallbacks(this)
    }

    /**
     * This and the remaining StateListener overrides forward their arguments unchanged to the
     * shared default handlers.
     */
    override fun onStateEventReceived(
        stateManager: StateManager,
        state: ElementData,
        change: StateChange
    ) {
        MessagingUtils.onStateChangeListApplied(stateManager, state, change)
    }

    override fun onStateSuspended(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeEnded(stateManager, change)
    }

    override fun onStateRefreshed(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeStarted(stateManager, change)
    }

    override fun onStateResumed(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeApplied(stateManager, change)
    }

    override fun onStateCompleted(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeFinalized(stateManager, change)
    }

    override fun onStateUpdated(
        stateManager: StateManager,
        state: ElementData,
        change: StateChange
    ) {
        MessagingUtils.onStateChangeListStarted(stateManager, state, change)
    }

    override fun onStateExit(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeCancelled(stateManager, change)
    }

    override fun onStateReset(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeReset(stateManager, change)
    }

    override fun onEnterState(stateManager: StateManager, change: StateChange) {
        MessagingUtils.onStateChangeRestored(stateManager, change)
    }
}
