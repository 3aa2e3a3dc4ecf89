package app.config.store

import analytics.events.StateChange

/**
 * Told by [StateManager] about each change of the SDK state. Every callback has a default that
 * does nothing, so a listener overrides only the changes it cares about.
 */
interface StateListener {
    /** A session started: the current state holds a session that the original did not. */
    fun onStateChanged(stateManager: StateManager, change: StateChange) {}

    /** Same moment as [onStateChanged], for the listeners that react to session changes. */
    fun onSessionStateChanged(stateManager: StateManager, stateChange: StateChange) {}

    /** The screen view (DXA) or pageview (PA) that events are attributed to changed. */
    fun onScreenviewChanged(stateManager: StateManager, change: StateChange) {}

    /** The identity of the user changed. */
    fun onIdentitySet(stateManager: StateManager, change: StateChange) {}

    /** Called last, after every applied change, whatever changed. */
    fun onStateChangeEnded(stateManager: StateManager, change: StateChange) {}
}
