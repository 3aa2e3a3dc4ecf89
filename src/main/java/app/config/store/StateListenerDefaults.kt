/*
 * Static no-op bodies for nine StateListener callbacks, with the same parameters, so calling one
 * has no effect.
 */
package app.config.store

import analytics.events.AdapterType
import analytics.events.StateChange

/** What a [StateListener] callback does when a listener does not override it: nothing. */
object StateListenerDefaults {
    /**
     * StateManager passes this the sides that were tracking before a change.
     */
    @JvmStatic fun onStateChangeListApplied(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}
    /**
     * Gets the sides that just started tracking.
     */
    @JvmStatic fun onStateChangeListStarted(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}
    /**
     * StateManager calls this last for every applied change.
     */
    @JvmStatic fun onStateChangeEnded(stateManager: StateManager, change: StateChange) {}
    /**
     * Called when some side left the stopped state.
     */
    @JvmStatic fun onStateChangeStarted(stateManager: StateManager, change: StateChange) {}
    @JvmStatic fun onStateChangeApplied(stateManager: StateManager, change: StateChange) {}
    @JvmStatic fun onStateChangeFinalized(stateManager: StateManager, change: StateChange) {}
    @JvmStatic fun onStateChangeCancelled(stateManager: StateManager, change: StateChange) {}
    @JvmStatic fun onStateChangeReset(stateManager: StateManager, change: StateChange) {}
    @JvmStatic fun onStateChangeRestored(stateManager: StateManager, change: StateChange) {}
}
