/*
 * Builds and holds the components shared across the SDK. A StateManager is made over the state
 * store and SDK context, and a DatabaseAccessor is taken from the adapter's networkFetcher. The
 * app info comes from the context builder. An event tracker and a manual screen-view dispatcher
 * are built last. The order matters: the tracker needs the state manager, and the dispatcher needs
 * both.
 */
package sdk.init

import android.content.Context
import app.adapter3.DelegatingAdapter
import app.analytics3.EventTracker
import storage.StateStoreService
import app.config.store.StateManager
import app.database.DatabaseAccessor
import app.runtime.ApplicationInfo2
import app.runtime.SdkContext
import app.runtime.Logger2
import app.telemetry.state.NetworkTypeDetector
import app.upload.EventUploader
import app.upload.UploaderOrchestrator
import com.solraren.core.events.ManualScreenViewDispatcher

/**
 * Core SDK components holder.
 */
class CoreComponents(context: Context, stateStoreService: StateStoreService, dataStoreServiceProvider: DelegatingAdapter, contextInfoBuilder: SdkContext) {

    val stateRepository: StateManager
    val dataRepository: DatabaseAccessor
    val dispatcher: Logger2
    val contextInfo: ApplicationInfo2
    internal val consumerRegistry: EventTracker
    internal val screenViewDispatcher: ManualScreenViewDispatcher

    init {
        stateRepository = StateManager(stateStoreService, contextInfoBuilder)
        // The cast expects networkFetcher to hold a Lazy<DatabaseAccessor>. Reading value forces
        // the accessor to be created here.
        dataRepository = (dataStoreServiceProvider.networkFetcher as Lazy<DatabaseAccessor>).value
        dispatcher = Logger2
        contextInfo = contextInfoBuilder.appInfo.value
        
        consumerRegistry = EventTracker(stateRepository, context)
        
        screenViewDispatcher = ManualScreenViewDispatcher(stateRepository, consumerRegistry)
        
        val eventUploader = app.upload.EventUploader()
        val networkTypeDetector = app.telemetry.state.NetworkTypeDetector(context, 1)
        
        val eventUploaderBuilder = UploaderOrchestrator(eventUploader, dataRepository, stateRepository, networkTypeDetector)
    }
}
