package app.config.store

import analytics.events.AdapterType
import analytics.events.StateChange

/**
 * Told by [StateManager] about each change of the SDK state. Every callback has a default that
 * does nothing, so a listener overrides only the changes it cares about. The listeners name some
 * moments in more than one way; [StateManager] calls every name of a moment.
 */
interface StateListener {
    /** A session started: the current state holds a session that the original did not. */
    fun onStateChanged(stateManager: StateManager, change: StateChange) {}

    /** Same moment as [onStateChanged], for the listeners that react to session changes. */
    fun onSessionStateChanged(stateManager: StateManager, stateChange: StateChange) {}

    fun onSessionStarted(stateManager: StateManager, change: StateChange) {}

    fun onSessionChanged(stateManager: StateManager, change: StateChange) {}

    /** The screen view (DXA) or pageview (PA) that events are attributed to changed. */
    fun onScreenviewChanged(stateManager: StateManager, change: StateChange) {}

    /** The identity of the user changed. */
    fun onIdentitySet(stateManager: StateManager, change: StateChange) {}

    fun onUserCreated(stateManager: StateManager, change: StateChange) {}

    /** The sides in [service] started tracking. */
    fun onTrackingStarted(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}

    fun onServiceUpdated(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}

    fun onServiceStateChanged(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}

    fun onStateUpdated(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}

    fun onStateChangeListStarted(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}

    /** The sides in [service] stopped. */
    fun onTrackingStopped(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}

    fun onServiceStateUpdated(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}

    fun onStateChangeListCancelled(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}

    /** The sides in [service] were tracking before this change and changed their tracking state. */
    fun onStateEventReceived(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}

    fun onStateChangeListApplied(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}

    fun onDataChanged(stateManager: StateManager, service: Set<AdapterType>, change: StateChange) {}

    /** The sides in [service] left the stopped state. */
    fun onStateRefreshed(stateManager: StateManager, change: StateChange) {}

    fun onStateChangeStarted(stateManager: StateManager, change: StateChange) {}

    fun onStateResumed(stateManager: StateManager, change: StateChange) {}

    fun onStateChangeApplied(stateManager: StateManager, change: StateChange) {}

    fun onStateSuspended(stateManager: StateManager, change: StateChange) {}

    fun onStateExit(stateManager: StateManager, change: StateChange) {}

    fun onStateChangeCancelled(stateManager: StateManager, change: StateChange) {}

    fun onStateReset(stateManager: StateManager, change: StateChange) {}

    fun onStateChangeReset(stateManager: StateManager, change: StateChange) {}

    fun onEnterState(stateManager: StateManager, change: StateChange) {}

    fun onStateChangeRestored(stateManager: StateManager, change: StateChange) {}

    fun onStateCompleted(stateManager: StateManager, change: StateChange) {}

    fun onStateChangeFinalized(stateManager: StateManager, change: StateChange) {}

    fun onStateChangeUpdated(stateManager: StateManager, change: StateChange) {}

    /** Called last, after every applied change, whatever changed. */
    fun onStateChangeEnded(stateManager: StateManager, change: StateChange) {}
}
