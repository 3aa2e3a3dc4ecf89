/*
 * Turns screen-view events into screen-changed dispatches. There are three entry points: named app
 * screens, web view URLs and activity entries. Each builds a screen URL from the state manager's
 * prefix, writes the current screen into the gesture interceptor and hands the properties to the
 * manual screen-view dispatcher, which records them only when the SDK state update allows it. The
 * isFirstScreenView flag starts true and is cleared by the first dispatch, which changes how web
 * view URLs are compared with the URL last dispatched. Scroll and transition events are kept in
 * synchronized containers.
 */
package analytics.screenview

import android.app.Activity
import androidx.core.net.toUri
import app.database.SdkStateUpdater
import app.debuglog.Logger2
import app.gestures.GestureInterceptor
import app.loader.ScreenViewEvent
import app.config.store.StateManager
import app.runtime.LiveActivityProvider
import app.runtime.SdkLibraryInfo
import analytics.events.CustomVariable
import analytics.events.ManualScreenViewProperties
import analytics.events.SdkState
import analytics.events.ScreenView
import analytics.tracking.ScreenTransition
import analytics.tracking.SdkSessionInfo
import com.solraren.core.events.ManualScreenViewDispatcher
import logging.logError
import urls.ScreenUrlBuilder
import app.customvar.CustomVar

internal class ScreenViewProcessor(
    private val glassPane: GestureInterceptor,
    private val liveActivityProvider: LiveActivityProvider,
    private val screenViewRecorder: ManualScreenViewDispatcher,
    private val stateManager: StateManager
) {
    private var isFirstScreenView = true

    /**
     * Anything thrown while building the URL, mapping variables or dispatching is caught and
     * logged with the screen name instead of reaching the caller.
     */
    fun processScreenView(screenView: ScreenViewEvent) {
        val str = "Sending screen view: ${screenView.screenName}"
        logger.debug(str)
        try {
            val appRootActivity: Activity? = liveActivityProvider.activity
            // The screen URL is the state manager's screen URL prefix combined by ScreenUrlBuilder
            // with the screen name.
            val safeDxaScreenUrl: String = ScreenUrlBuilder.build(StateManager.screenUrlPrefix(stateManager), screenView.screenName)
            val safeName: String = screenView.screenName
            // Each incoming custom variable is destructured into index, name and value and copied
            // into the events-model CustomVariable.
            val customVariables: List<CustomVariable> = screenView.customVariables.map { (index, name, value) ->
                CustomVariable(index, name, value)
            }.toList()

            // The load time travels twice, once inside the properties and once as the separate
            // loadTime argument that recordScreenView receives.
            dispatchScreenChanged(
                appRootActivity,
                safeDxaScreenUrl,
                ManualScreenViewProperties(
                    safeName,
                    customVariables = customVariables,
                    sourceLibraryInfo = screenView.sourceLibraryInfo,
                    loadTimeMs = screenView.loadTimeMs
                ),
                screenView.loadTimeMs
            )
        } catch (th: Throwable) {
            logError(logger, "Failed to process screen view ${screenView.screenName}", th)
        }
    }

    /**
     * Shared by both dispatch paths: it first points the gesture interceptor at this screen, then
     * stores the properties as the dispatcher's last properties, and only then tries to record.
     */
    private fun dispatchScreenChanged(activity: Activity?, dxaScreenUrl: String, properties: ManualScreenViewProperties, loadTime: Long) {
        logger.debug(
            StringBuilder("[handleScreenChanged]: Called for screen name [").apply {
            append(properties.screenName).append("], url [").append(dxaScreenUrl).append("], vars [")
            }.append(properties.customVariables.size).append("], activity: [").append(activity).append(']').toString()
        )
        // The screen URL stored here is read back by processWebViewScreenView to tell whether a
        // web view reports the screen that is already current.
        glassPane.activityName = dxaScreenUrl
        glassPane.gestureName = properties.screenName
        glassPane.pointers = properties.customVariables.map { (i, n, v) ->
            CustomVar(i, n, v)
        }.toTypedArray()

        // Keep the latest properties and record the screen view only when the SDK state allows it
        screenViewRecorder.lastProperties = properties
        val recorderStateManager: StateManager = screenViewRecorder.stateManager
        val currentTimeMillis = System.currentTimeMillis()
        // The state store is updated atomically with an SdkStateUpdater built from the current
        // time and 3, and recording depends on the state that update returns.
        if ((recorderStateManager.stateStore.updateAndGet(SdkStateUpdater(currentTimeMillis, 3)) as SdkState).isScreenViewAllowed()) {
            screenViewRecorder.recordScreenView(properties, loadTime)
        }
        // Cleared even when recording was not allowed, so the first-view rule for web views lasts
        // only until the first dispatch attempt.
        isFirstScreenView = false
    }

    fun processWebViewScreenView(activity: Activity?, webViewUrl: String, libraryInfo: SdkLibraryInfo) {
        val webViewDxaScreenUrl = ScreenUrlBuilder.build(StateManager.screenUrlPrefix(stateManager), webViewUrl)
        val appGestureName = glassPane.activityName
        // On the first view an already stored URL wins, or else the web view URL is used. Later, a
        // web view URL is dispatched only when it differs from the stored one. For example, a
        // second report of the same web view URL builds the same string and falls to null.
        val dxaScreenUrl: String? = when {
            isFirstScreenView -> appGestureName ?: webViewDxaScreenUrl
            webViewDxaScreenUrl != appGestureName -> webViewDxaScreenUrl
            else -> null
        }
        // A null URL means the web view's screen is already current, so nothing is dispatched and
        // isFirstScreenView keeps its value.
        if (dxaScreenUrl == null) return

        // The raw web view URL serves as both the screen name and the parsed Uri, and the current
        // time is passed as the load time.
        dispatchScreenChanged(
            activity,
            dxaScreenUrl,
            ManualScreenViewProperties(
                webViewUrl,
                webViewUrl.toUri(),
                sourceLibraryInfo = libraryInfo,
                loadTimeMs = null
            ),
            System.currentTimeMillis()
        )
    }

    /** Activity transitions seen before screen views are tracked, in order. */
    val transitions: MutableList<ScreenTransition> = java.util.Collections.synchronizedList(ArrayList())

    /** The last scroll of each screen view: x, y and when it happened. */
    val lastScrolls: MutableMap<ScreenView, Triple<Int, Int, Long>> = java.util.Collections.synchronizedMap(java.util.WeakHashMap())

    /**
     * Transitions are appended in call order to the synchronized list.
     */
    fun addTransitionEvent(transition: ScreenTransition) {
        transitions.add(transition)
    }

    fun addScrollEvent(screenView: ScreenView, scrollX: Int, scrollY: Int, timestamp: Long) {
        // A later scroll for the same screen view replaces the earlier one, and the weak map drops
        // an entry once its key is no longer strongly referenced elsewhere.
        lastScrolls[screenView] = Triple(scrollX, scrollY, timestamp)
    }

    /** An activity came to the screen while tracking: it is recorded as a screen view under its name. */
    @Suppress("UNUSED_PARAMETER")
    fun trackScreenViewEntry(
        name: String,
        longName: String,
        orientation: Int,
        internalSessionId: com.google.protobuf.ByteString,
        sessionInfo: SdkSessionInfo,
        date: Boolean,
        shouldSendFraming: Boolean,
        sendTimeOffset: Boolean,
        source: app.analytics3.EventTracker,
        sdkLibraryInfo: SdkLibraryInfo,
    ) {
        // Only the name and library info are used: the event has no custom variables and a load
        // time of zero.
        processScreenView(ScreenViewEvent(name, emptyList(), sdkLibraryInfo, 0L))
    }

    companion object {
        /**
         * One logger is shared by all instances.
         */
        private val logger: Logger2 = Logger2("ScreenViewProcessor")
    }
}
