/*
 * Turns state-manager callbacks into EventTracker.trackEvent calls, and stamps each call with the
 * change's timestamp as a Date. A plain state change tracks clickMapper with default metadata and
 * no library info. A screenview change tracks an EventDispatchLambda with ScreenviewEvent metadata
 * and the source's SdkLibraryInfo.
 */
package app.analytics3

import analytics.events.StateChange
import app.config.store.StateListener
import app.config.store.StateManager
import app.runtime.SdkLibraryInfo
import java.util.Date
import ui.dragdrop.EventDispatchLambda

internal class ScreenChangeListener(private val eventTracker: EventTracker) : StateListener {

    override fun onStateChanged(stateManager: StateManager, change: StateChange) {
        val event = EventFieldFactory.clickMapper
        val captureMetadata = DefaultValues.DEFAULT
        val libraryInfo = null
        val timestamp = Date(change.timestamp)
        val frameAffinity = null
        eventTracker.trackEvent(event, captureMetadata, libraryInfo = libraryInfo, date = timestamp, list = frameAffinity)
    }

    override fun onScreenviewChanged(stateManager: StateManager, change: StateChange) {
        // Returns without tracking when the new state has no attribution state or no screenview
        // info.
        val currentScreenView = change.current.attributionState ?: return
        val screenviewInfo = currentScreenView.screenviewInfo ?: return
        // Library info stays null when the screenview has no source.
        val sdkLibraryInfo = currentScreenView.source?.sdkLibraryInfo as SdkLibraryInfo?

        val event = EventDispatchLambda(11, currentScreenView.index)
        val captureMetadata = ScreenviewEvent(screenviewInfo)
        val libraryInfo = sdkLibraryInfo
        val timestamp = Date(change.timestamp)
        val frameAffinity = null

        eventTracker.trackEvent(event, captureMetadata, libraryInfo = libraryInfo, date = timestamp, list = frameAffinity)
    }
}
