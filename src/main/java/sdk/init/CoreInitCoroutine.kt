/*
 * Performs SDK setup under the SdkCore mutex and reports the resulting CoreComponents on the main
 * dispatcher. The first caller builds the components from the application context and stores them
 * in SdkCore.instance. It then creates the remote config manager and registers a database consumer
 * before notifying. After notifying, it prepares the config manager and starts lifecycle
 * observation. Later callers find the instance already set and are only notified.
 */
package sdk.init

import app.config.download.HttpConfigDownloader
import android.content.Context
import app.adapter3.DelegatingAdapter
import storage.StateStoreService
import app.config.refresh.RemoteConfigManager
import app.database.DatabaseAccessor
import app.database.consumer.DatabaseConsumer
import app.network.HttpClient
import app.runtime.SdkContext
import app.runtime.Logger2
import app.services.LocationManagerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun initCoreCoroutine(onInitComplete: (CoreComponents) -> Unit, context: Context): Unit {
    // The lock is held for the whole body. Concurrent callers wait here and then see the instance
    // set by the first, so this function builds the components at most once.
    SdkCore.coroutineScope.withLock {
        // Phase 1: Create core instance
        if (SdkCore.instance == null) {
            // Using the application context keeps the stored components from holding a
            // shorter-lived context such as an Activity.
            val safeContext = context.applicationContext
            val stateStore = StateStoreService(safeContext, SdkCore.backgroundScope.value)
            val dataStore = DelegatingAdapter()
            dataStore.networkFetcher = lazy { DatabaseAccessor(safeContext) }
            val infoBuilder = SdkContext(safeContext)
            val newInstance = CoreComponents(safeContext, stateStore, dataStore, infoBuilder)
            // The instance is published before the later phases, so SdkCore.core, read just below,
            // resolves instead of throwing.
            SdkCore.instance = newInstance

            // Phase 3: Initialize config downloader
            val configSdkState = SdkCore.core.stateRepository
            val httpClient = HttpClient()
            val servicesProvider = LocationManagerHelper()
            val configClient = HttpConfigDownloader(httpClient, servicesProvider)
            SdkCore.configAutoRefresher = RemoteConfigManager(
                configSdkState,
                configClient
            )
            
            // Phase 4: Register consumers
            val dataRepository = SdkCore.core.dataRepository
            val databaseConsumer = DatabaseConsumer(dataRepository)
            
            val consumerRegistry = SdkCore.core.consumerRegistry
            // consumers is used as a set keyed by consumer, with Unit as the value.
            consumerRegistry.consumers[databaseConsumer] = Unit
            
            // Switch to Main dispatcher for callback
            withContext(SdkCore.mainDispatcher) {
                // The callback runs on the main dispatcher before the config refresher is prepared
                // below.
                onInitComplete(SdkCore.core)
            }

            // Activate config refresher
            val configAutoRefresher = SdkCore.configAutoRefresher
            Logger2.debug("ConfigurationAutoRefresher - Activating...")
            configAutoRefresher.prepare()
            (configAutoRefresher.scope as CoroutineScope).launch(Dispatchers.Main.immediate) {
                configAutoRefresher.observeAppLifecycle()
            }
        } else {
            // Already initialized - notify on the Main dispatcher
            withContext(SdkCore.mainDispatcher) {
                onInitComplete(SdkCore.core)
            }
        }
    }
}
