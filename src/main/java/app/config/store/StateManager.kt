package app.config.store

import analytics.events.IDENTITY
import analytics.events.SdkState
import analytics.events.StateChange
import app.config.model.FeatureFlag
import app.database.SdkStateUpdater
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the SDK state and applies changes to it. A change works on a copy of the current state,
 * replaces the current state with it, and then tells the listeners what changed.
 */
class StateManager(initialState: SdkState) {

    /** The current state; read it through [currentState]. */
    @JvmField
    val stateStore: AtomicReference<Any?> = AtomicReference(initialState)

    private val listeners = CopyOnWriteArrayList<StateListener>()

    /** The core's state manager: starts from the state the store loads and writes each change back. */
    constructor(stateStore: storage.StateStoreService, infoBuilder: app.runtime.SdkContext) : this(stateStore.loadState(infoBuilder)) {
        addListener(stateStore)
    }

    fun addListener(listener: StateListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: StateListener) {
        listeners.remove(listener)
    }

    fun currentState(): SdkState = stateStore.get() as SdkState

    /**
     * Runs [update] (an SdkStateUpdater or any function of the state) on a copy of the current
     * state at [timestamp], makes the copy current and notifies the listeners of the change.
     */
    fun applyTransition(timestamp: Long, update: (Any?) -> Any?): StateChange? {
        val change = synchronized(this) {
            val original = currentState()
            val current = original.copy()
            update(current)
            stateStore.set(current)
            StateChange(original, current, timestamp)
        }
        notifyListeners(change)
        return change
    }

    fun update(timestamp: Long, update: (Any?) -> Any?): StateChange? = applyTransition(timestamp, update)

    fun updateState(timestamp: Long, update: (Any?) -> Any?): StateChange? = applyTransition(timestamp, update)

    /** The current state as the legacy SDK's start reads it: [Snapshot.state] is the DXA side's tracking state. */
    fun currentSnapshot(): Snapshot = Snapshot(currentState().trackingState)

    /** Starts a service: [update] (a StateUpdater version change) sets its client or plugin version at [timestamp]. */
    fun startService(timestamp: Long, update: (Any?) -> Any?): StateChange? = applyTransition(timestamp, update)

    class Snapshot(val state: analytics.events.TrackingState)

    /** True when the remote configuration turns [flag] on for the current state. */
    fun hasFeature(flag: FeatureFlag): Boolean = flag in currentState().activeFeatures

    fun isInAppActive(): Boolean = currentState().isInAppActivated()

    /** The client-mode settings' feature-flag overrides: whether they are on, and the flags they turn on. */
    fun getOverrides(): FeatureFlagOverrides {
        val state = currentState()
        val names = state.persistedState.inAppFeatures.enabledFeatureFlagsList.filterNotNull()
        return FeatureFlagOverrides(state.shouldOverrideFeatureFlags(), FeatureFlag.values().filter { it.flagName in names }.toSet())
    }

    /** Turns the overrides on, starting from the flags now in force. */
    fun enabled() {
        overrideFeatureFlags(currentState().activeFeatures)
    }

    /** Turns the overrides off and empties them (the state updater's resetFeatureFlagOverrides). */
    fun disabled() {
        val now = System.currentTimeMillis()
        applyTransition(now, SdkStateUpdater(now, 10))
    }

    /** Makes [flags] the active flags in place of the remote configuration's (setFeatureFlagOverrides). */
    fun overrideFeatureFlags(flags: Set<FeatureFlag>) {
        val now = System.currentTimeMillis()
        applyTransition(now, SdkStateUpdate(flags, now, 2))
    }

    companion object {
        /** The overrides of [stateManager]'s current state. */
        @JvmStatic
        fun of(stateManager: StateManager): FeatureFlagOverrides = stateManager.getOverrides()

        /** The prefix of the app's screen URLs: "app://" and the package name. */
        @JvmStatic
        fun screenUrlPrefix(stateManager: StateManager): String =
            "app://" + stateManager.currentState().infoBuilder.getAppInfo().packageName + "/"
    }

    private fun notifyListeners(change: StateChange) {
        val sessionChanged = change.hasSessionChange()
        val pageChanged = change.hasPageChange()
        val identityChanged = change.isChanged(IDENTITY)
        val started = change.becameTracking
        val stopped = change.nowStopped
        val leftTracking = change.wasTracking
        val leftStopped = change.becameStopped
        for (listener in listeners) {
            if (sessionChanged) {
                listener.onStateChanged(this, change)
                listener.onSessionStateChanged(this, change)
                listener.onSessionStarted(this, change)
                listener.onSessionChanged(this, change)
            }
            if (pageChanged) listener.onScreenviewChanged(this, change)
            if (identityChanged) {
                listener.onIdentitySet(this, change)
                listener.onUserCreated(this, change)
            }
            if (leftStopped.isNotEmpty()) {
                listener.onStateRefreshed(this, change)
                listener.onStateChangeStarted(this, change)
                listener.onStateResumed(this, change)
                listener.onStateChangeApplied(this, change)
            }
            if (started.isNotEmpty()) {
                listener.onTrackingStarted(this, started, change)
                listener.onServiceUpdated(this, started, change)
                listener.onServiceStateChanged(this, started, change)
                listener.onStateUpdated(this, started, change)
                listener.onStateChangeListStarted(this, started, change)
            }
            if (leftTracking.isNotEmpty()) {
                listener.onStateEventReceived(this, leftTracking, change)
                listener.onStateChangeListApplied(this, leftTracking, change)
                listener.onDataChanged(this, leftTracking, change)
            }
            if (stopped.isNotEmpty()) {
                listener.onTrackingStopped(this, stopped, change)
                listener.onServiceStateUpdated(this, stopped, change)
                listener.onStateChangeListCancelled(this, stopped, change)
                listener.onStateSuspended(this, change)
                listener.onStateExit(this, change)
                listener.onStateChangeCancelled(this, change)
            }
            listener.onStateCompleted(this, change)
            listener.onStateChangeFinalized(this, change)
            listener.onStateChangeUpdated(this, change)
            listener.onStateChangeEnded(this, change)
        }
    }
}
