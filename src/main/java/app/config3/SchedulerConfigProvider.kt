package app.config3

import app.config.store.StateManager

/** Gives the window wrappers the SDK's state for their feature checks; [kind] names the wrapper. */
class SchedulerConfigProvider(val kind: Int) {
    companion object {
        @Volatile
        private var current: StateManager? = null

        /** The running SDK's state, once it has started. */
        @JvmStatic
        fun getConfiguration(): StateManager? = current

        @JvmStatic
        fun setConfiguration(stateManager: StateManager?) {
            current = stateManager
        }
    }
}
