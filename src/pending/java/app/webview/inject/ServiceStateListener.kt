/*
 * Receives state-manager lifecycle callbacks and, in nine of its eleven overrides, passes the same
 * arguments straight to the MessagingUtils function of the same name. onServiceUpdated and
 * onSessionStateChanged are the exceptions: they record an action through DensityCoordinates
 * instead of forwarding. The class keeps no state of its own, so it adds no ordering rules between
 * callbacks.
 */
package app.webview.inject

import analytics.events.StateChange
import app.config.store.StateListener
import app.config.store.StateManager
import app.messaging.util.MessagingUtils
import com.google.android.gms.internal.measurement.d2
import elements.ElementData

class ServiceStateListener : StateListener {
    override fun onStateChangeRestored(
        stateManager: StateManager,
        change: StateChange,
    ) {
        MessagingUtils.onStateChangeRestored(stateManager, change)
    }

    /**
     * List callbacks also carry the affected ElementData, which is passed through unchanged as the
     * middle argument.
     */
    override fun onStateChangeListApplied(
        stateManager: StateManager,
        service: ElementData,
        change: StateChange,
    ) {
        MessagingUtils.onStateChangeListApplied(stateManager, service, change)
    }

    override fun onStateChangeCancelled(
        stateManager: StateManager,
        changeetos: StateChange,
    ) {
        MessagingUtils.onStateChangeCancelled(stateManager, changeetos)
    }

    override fun onServiceUpdated(
        stateManager: StateManager,
        service: ElementData,
        change: StateChange,
    ) {
        // SessionAction is recorded only when d2.x returns true for this service; otherwise the
        // update does nothing. No MessagingUtils handler runs for it in either case.
        if (d2.x(service)) {
            DensityCoordinates.track(SessionAction)
        }
    }

    override fun onStateChangeEnded(
        stateManager: StateManager,
        change: StateChange,
    ) {
        MessagingUtils.onStateChangeEnded(stateManager, change)
    }

    override fun onStateChangeApplied(
        stateManager: StateManager,
        change: StateChange,
    ) {
        MessagingUtils.onStateChangeApplied(stateManager, change)
    }

    override fun onStateChangeListStarted(
        stateManager: StateManager,
        service: ElementData,
        change: StateChange,
    ) {
        MessagingUtils.onStateChangeListStarted(stateManager, service, change)
    }

    override fun onSessionStateChanged(
        stateManager: StateManager,
        sessionInfo: StateChange,
    ) {
        // sessionInfo is never read, so every session state change records the same
        // PostMessageAction.
        DensityCoordinates.track(PostMessageAction)
    }

    override fun onStateChangeFinalized(
        stateManager: StateManager,
        currentStateChange: StateChange,
    ) {
        MessagingUtils.onStateChangeFinalized(stateManager, currentStateChange)
    }

    override fun onStateChangeListCancelled(
        stateManager: StateManager,
        service: ElementData,
        change: StateChange,
    ) {
        MessagingUtils.onStateChangeListCancelled(stateManager, service, change)
    }

    override fun onStateChangeReset(
        stateManager: StateManager,
        change: StateChange,
    ) {
        MessagingUtils.onStateChangeReset(stateManager, change)
    }
}
