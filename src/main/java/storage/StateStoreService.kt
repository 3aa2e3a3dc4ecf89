package storage

import analytics.events.SdkState
import analytics.events.StateChange
import android.content.Context
import app.config.store.DefaultSdkState
import app.config.store.StateListener
import app.config.store.StateManager
import app.runtime.SdkContext
import app.telemetry.state.NetworkTypeDetector
import com.solraren.proto.state.v1.`State$SdkState`
import kotlinx.coroutines.CoroutineScope

/**
 * The SDK state's store as the core's start uses it (CoreComponents): the state that an earlier
 * run saved (or that the legacy SDKs' data migrates into) as the first state, and every later
 * state written back to disk on the IO scope.
 */
class StateStoreService(private val context: Context, private val ioScope: CoroutineScope) : StateListener {
    private var store: SdkStateStore? = null

    /** The saved or migrated state, else a new one with the default remote configuration (DefaultSdkState). */
    fun loadState(infoBuilder: SdkContext): SdkState {
        val stateStore = SdkStateStore(PostMessageAction(context), NetworkTypeDetector(context, 1), infoBuilder, ioScope)
        store = stateStore
        return stateStore.loadState() ?: SdkState(DefaultSdkState.INSTANCE() as `State$SdkState`, infoBuilder)
    }

    override fun onStateCompleted(stateManager: StateManager, change: StateChange) {
        store?.saveState(stateManager.currentState())
    }
}
