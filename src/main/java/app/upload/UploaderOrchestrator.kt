package app.upload

import analytics.events.SdkState
import analytics.events.StateChange
import app.config.store.StateListener
import app.config.store.StateManager
import app.database.DatabaseAccessor
import app.runtime.Logger2
import services.ElementData
import app.telemetry.state.NetworkTypeDetector
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

/**
 * Periodically uploads batches to the analytics endpoint based on configuration.
 *
 * @property uploaderService Service that uploads batches.
 * @property dataStoreUploaderOperations Local datastore operations for analytics events.
 * @property stateManager Central state manager for configuration and status callbacks.
 * @property networkStatus Source of network connectivity information.
 */
internal class UploaderOrchestrator(
    private val uploaderService: EventUploader,
    private val dataStoreUploaderOperations: DatabaseAccessor,
    private val stateManager: StateManager,
    private val networkStatus: NetworkTypeDetector
) : StateListener {

    // Batch upload cycle configurations
    private val uploadIntervalMs = stateManager.settings().batching.uploadIntervalMs

    // To determine how long to wait before retrying after an upload failure
    private val retryIntervalMs = uploadIntervalMs

    // Cap for retry back-off (4 × retryIntervalMs)
    private val maxBackoffMs = retryIntervalMs * 4

    // Coroutine scope for managing the upload job, using the IO dispatcher limited to one task at a time
    private val uploadScope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))

    // Job that holds the upload loop, can be cancelled if needed
    private var uploadJob: Job? = null

    // Logger for logging events, warnings, and errors related to the uploader
    private val logger = Logger2

    // Flag to indicate whether the uploader is currently active
    private val running = AtomicBoolean(false)

    /**
     * This runs after the property initialisers above, so callbacks never see an uninitialised
     * field.
     */
    init {
        stateManager.addListener(this)
    }

    /**
     * Main loop for uploading batches at the configured interval.
     * Checks network connectivity and base URL before attempting upload.
     */
    @SuppressLint("MissingPermission")
    private suspend fun uploadLoop() {
        // The first upload waits one full interval because the delay comes before the checks.
        var delayTime = retryIntervalMs
        // The loop exits when the job is cancelled or when the running flag is cleared, whichever
        // is seen first.
        while (coroutineContext.isActive && running.get()) {
            delay(delayTime)

            // Get the base URL for uploading batches and if no active network connection exists
            val baseUrl = stateManager.currentState().configuration().uploadSettings().baseUrl
            val context = networkStatus.context
            val connectivityManager by networkStatus.connectivityManager
            // Without ACCESS_NETWORK_STATE, querying capabilities would throw, so the permission
            // is checked first. Null capabilities, meaning no active network, count as offline.
            val hasNetworkConnection = context.checkCallingOrSelfPermission(
                Manifest.permission.ACCESS_NETWORK_STATE
            ) == PackageManager.PERMISSION_GRANTED && connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            // False, whether the cycle was skipped or failed, makes the next wait maxBackoffMs.
            // For example, a 30000 ms interval gives 120000 ms. True goes back to the normal
            // interval.
            val shouldUpload: Boolean
            if (!hasNetworkConnection || baseUrl == null) {
                // No valid base URL or active network connection; skip upload
                val reason = when {
                    // A missing base URL takes precedence in the log message when both checks
                    // fail.
                    baseUrl == null -> "no valid base URL configured"
                    else -> "no active network connection"
                }
                logger.info("Upload cycle skipped – $reason. CSQ will try again later.")
                shouldUpload = false
            } else {
                // Attempt to upload batches if conditions are met
                shouldUpload = uploaderService.sendBatches(
                    dataStoreUploaderOperations, stateManager.currentState(), baseUrl,
                    200,
                    1048576
                )
            }

            // Adjust delay based on upload success or failure
            delayTime = if (shouldUpload) retryIntervalMs else maxBackoffMs
        }
    }

    /**
     * Handles updates to the uploading state and starts or stops the uploader as needed.
     *
     * @param state The current state of the Analytics SDK.
     */
    private fun updateUploading(state: SdkState) {
        // Uploading needs both conditions: the SDK is not stopped and collection is enabled.
        val startUploading = !state.isStopped
                && state.configuration().uploadSettings().isEnabledForCollection

        if (startUploading) {
            // If uploading should start, check if it's already running
            if (!running.compareAndSet(false, true)) {
                logger.warn("Upload orchestrator is already running. Call to startUploading will be ignored.")
            } else {
                uploadJob = uploadScope.launch { uploadLoop() }
                logger.debug("UploaderOrchestrator started with upload interval: $uploadIntervalMs ms")
            }
        } else {
            // If uploading should stop, log the reason and cancel the upload job if it is running
            logger.debug("BatchUploaderOrchestrator: Condition not met - state.isFullyStopped: ${state.isStopped}" +
                    "  isEnabledForCollection is ${state.configuration().uploadSettings().isEnabledForCollection}.")
            // getAndSet lets only one caller cancel. Clearing the flag also ends the loop at its
            // next check.
            if (running.getAndSet(false)) {
                uploadJob?.cancel()
                uploadJob = null
            }
        }
    }

    /**
     * All three callbacks re-evaluate from the current state, so any change can start or stop
     * uploading.
     */
    override fun onStateChangeUpdated(
        stateManager: StateManager,
        change: StateChange
    ) = updateUploading(change.current)

    override fun onServiceStateUpdated(
        stateManager: StateManager,
        service: ElementData,
        change: StateChange
    ) = updateUploading(change.current)

    override fun onServiceStateChanged(
        stateManager: StateManager,
        service: ElementData,
        change: StateChange
    ) = updateUploading(change.current)

}
