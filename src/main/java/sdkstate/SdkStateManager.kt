package sdkstate

import analytics.events.SdkState
import app.config.store.StateManager
import app.database.SdkStateUpdater

/** The SDK's tracking switch over the core's state manager. */
class SdkStateManager(val stateManager: StateManager) {

    /** Whether the SDK tracks now. */
    class TrackingState(val tracking: Boolean) {
        fun withTracking(): TrackingState = TrackingState(true)
    }

    fun currentState(): TrackingState = TrackingState(!stateManager.currentState().isBlocked)

    companion object {
        /** Resumes tracking (the state is no longer blocked). */
        fun enable(manager: SdkStateManager, state: TrackingState) {
            val now = System.currentTimeMillis()
            if (state.tracking) manager.stateManager.update(now, SdkStateUpdater(now, 12))
        }

        /** Stops tracking: the state is blocked until it is enabled again. */
        fun disable(manager: SdkStateManager) {
            val now = System.currentTimeMillis()
            manager.stateManager.update(now) { state ->
                (state as SdkState).isBlocked = true
                state.updateFields(now)
                Unit
            }
        }
    }
}
