package config

import analytics.events.SdkState
import analytics.events.StateChange
import app.config.store.StateListener
import app.config.store.StateManager
import app.messaging.util.MessagingUtils
import timeutils.toMillis
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The remote configuration as the SDK's start sees it: when it was last fetched (null before the
 * first fetch), and the listeners told when a fetch brings a configuration. It follows the core's
 * state manager, whose state holds the fetched configuration and its metadata.
 */
class ConfigStore private constructor() : StateListener {
    /** The last fetch: its time in epoch milliseconds, or null when nothing was fetched yet. */
    class FetchState(val timestamp: Long?)

    fun interface Listener {
        fun onConfigurationFetched(store: ConfigStore)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    @Volatile
    private var stateManager: StateManager? = null

    fun fetchState(): FetchState = FetchState(fetchTime(follow().currentState()))

    fun addListener(listener: Listener) {
        follow()
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onStateCompleted(stateManager: StateManager, change: StateChange) {
        val fetched = fetchTime(change.current) ?: return
        if (fetched != fetchTime(change.original)) {
            for (listener in listeners) listener.onConfigurationFetched(this)
        }
    }

    @Synchronized
    private fun follow(): StateManager =
        stateManager ?: MessagingUtils.stateManager.also {
            stateManager = it
            it.addListener(this)
        }

    private fun fetchTime(state: SdkState): Long? {
        val persisted = state.persistedState
        if (!persisted.hasConfigMetadata() || !persisted.configMetadata.hasTimestamp()) return null
        return persisted.configMetadata.timestamp.toMillis()
    }

    companion object {
        private val INSTANCE = ConfigStore()

        @JvmStatic
        fun getInstance(): ConfigStore = INSTANCE
    }
}
