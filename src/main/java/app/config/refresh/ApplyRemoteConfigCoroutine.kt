/*
 * Records a successful remote configuration download in the state manager. The update is tagged
 * with the success's eTag and the current wall-clock time.
 */
package app.config.refresh

import app.analytics.StateUpdater
import app.config.store.StateManager
import app.runtime.Logger2
import com.solraren.proto.state.v1.`RemoteConfig$RemoteConfiguration`
import app.config.refresh.ConfigurationResult

suspend fun RemoteConfigManager.applyRemoteConfigCoroutine(
    configuration: `RemoteConfig$RemoteConfiguration`,
    result: ConfigurationResult,
) {
    val stateManager = sdkStateManager as StateManager
    // Only a ConfigurationSuccess is accepted here; any other ConfigurationResult throws
    // ClassCastException.
    val config = result as ConfigurationSuccess
    val eTag = config.eTag
    // The same value is passed both as the update time and inside StateUpdater.
    val timestamp = System.currentTimeMillis()
    Logger2.debug("Applying remote config")
    stateManager.updateState(
        timestamp,
        StateUpdater(eTag, timestamp, 2, configuration),
    )
}
