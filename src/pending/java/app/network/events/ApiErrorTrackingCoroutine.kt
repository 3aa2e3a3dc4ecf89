/*
 * Processes one captured network event for a session and logs it as an API error when it
 * qualifies. run first resets the shared per-state counter when the state manager reports a new
 * state id, and stops once 20 errors have been logged for that state. It then branches on the
 * record type. Webview records with status 400 or more get a fresh host and path, then are
 * truncated, compressed and encrypted before filtering. Native records pass through a timed
 * NetworkRuleProcessor that can switch off body collection when it runs slowly. Every logged error
 * calls sendBodies first and then bumps the counter.
 */
package app.network.events

import androidx.lifecycle.Y_2
import telemetry.setup.Telemetry
import app.autostart.ModuleHolder
import app.concurrency.LaunchOption
import app.concurrency.TaskLauncher
import app.config2.ApiErrorCollectionDuration
import app.config2.EventProcessorPerformanceManager
import app.config2.NetworkRuleProcessor
import app.ui3.DispatchAdapter
import app.logging.LogUtils
import app.media.EventEncryptor
import app.media.FeatureConfig
import app.messaging.util.MessagingUtils
import app.metrics.MetricsRecord
import app.networkmetrics.NetworkMetricsBridge
import app.tasks.EventTask
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class ApiErrorTrackingCoroutine(
        private val state: AnalysisSession,
        private val rawEvent: MetricsRecord) {

    fun run() {

        val maskCounter = state.maskCounter
        val logger = state.logger
        val featureConfig = state.reporter as FeatureConfig
        // lastStateId lives on the session, so the count survives across events. When the id
        // changes, the count restarts at 0. For example, 20 errors on one state followed by a new
        // state allows 20 more.
        if (MessagingUtils.getStateManager().currentStateId() != state.lastStateId) {
            maskCounter.maskCount = 0
            state.lastStateId = MessagingUtils.getStateManager().currentStateId()
        }

        // This check runs after the reset, so a new state is never blocked by the previous state's
        // count. Events over the cap are dropped, not queued.
        if (maskCounter.maskCount >= 20) {
            logger.info("Limit of 20 API errors per screenview has been " +
                    "reached for the current screenview. " +
                    "API Error collection is paused until next screenview")
            return
        }

        when (rawEvent.type) {
            "webview" -> {
                val actions = state.actions
                val statusCode = rawEvent.statusCode
                val endpoint = rawEvent.endpoint

                // Webview events below 400 yield null and are discarded below, so they never count
                // toward the cap.
                val optimized: MetricsRecord? = if (statusCode >= 400) {
                    val optimized = rawEvent.copy(
                            host = com.bumptech.glide.c_2.I(endpoint),
                            path = com.bumptech.glide.c_2.s(endpoint))
                    val dispatch = actions.dispatch as DispatchAdapter
                    // Each payload is truncated before gzipCompress, so compression works on
                    // bounded input. The limits are 64_000 for the request body, 5_000 for the
                    // response body and 2_000 for the error message.
                    val optimizedRequest = dispatch.gzipCompress(
                            DispatchAdapter.truncateBytes(optimized.requestBody, 64_000L, "…"))
                    val optimizedResponseBody = optimized.responseBody
                    // The response body is first cut by copyOf to at most 1,048,576 elements and
                    // then truncated to the 5_000 limit. For example, a 3,000,000-element body
                    // keeps its first 1,048,576 elements before truncation. A null body stays
                    // null.
                    val truncatedBytes = optimizedResponseBody?.copyOf(
                            if (optimizedResponseBody.size < 1_048_576) optimizedResponseBody.size else 1_048_576)
                    val optimizedResponse = dispatch.gzipCompress(
                            DispatchAdapter.truncateBytes(truncatedBytes, 5_000L, "…"))

                    val optimizedError = dispatch.gzipCompress(
                            DispatchAdapter.truncateBytes(optimized.errorMessage, 2_000L, "…"))

                    // Headers are truncated to 8_000 with an empty suffix and are not compressed,
                    // unlike the bodies and the error message.
                    val optmizedRequestHeaders = DispatchAdapter.truncateBytes(optimized.requestHeaders, 8_000L, "")
                    val optimizedResponseHeaders = DispatchAdapter.truncateBytes(optimized.responseHeaders, 8_000L, "")

                    val compressed = optimized.copy(
                            requestBody = optimizedRequest,
                            responseBody = optimizedResponse,
                            requestHeaders = optmizedRequestHeaders,
                            responseHeaders = optimizedResponseHeaders,
                            errorMessage = optimizedError)

                    // Encrypt the payload fields and attach the key material needed to decrypt them
                    val encryptor = actions.encryptor as EventEncryptor
                    // The encrypted fields are the compressed ones, so a reader must decrypt
                    // before decompressing. All five fields share this one encryptor.
                    val encryptedRequestBody = encryptor.encrypt(compressed.requestBody)
                    val encryptedResponseBody = encryptor.encrypt(compressed.responseBody)
                    val encryptedRequestHeaders = encryptor.encrypt(compressed.requestHeaders)
                    val encryptedResponseHeaders = encryptor.encrypt(compressed.responseHeaders)
                    val encryptedError = encryptor.encrypt(compressed.errorMessage)
                    val keyHolder = encryptor.keyHolder as Y_2
                    val iv = (keyHolder.c as IvParameterSpec).iv
                    val encryptedKey = (encryptor.keyEncryptor as DispatchAdapter).encryptKey(
                            (keyHolder.d as SecretKeySpec).encoded)
                    // A missing current config or project config yields public key id 0L instead
                    // of failing.
                    val publicKeyId = (encryptor.configProvider as FeatureConfig).getCurrentConfig()
                            ?.getProjectConfig()?.encryptionPublicKeyId ?: 0L

                    compressed.copy(
                            requestBody = encryptedRequestBody,
                            responseBody = encryptedResponseBody,
                            requestHeaders = encryptedRequestHeaders,
                            responseHeaders = encryptedResponseHeaders,
                            errorMessage = encryptedError,
                            encryptionIv = iv,
                            encryptedKey = encryptedKey,
                            encryptionPublicKeyId = publicKeyId)
                } else {
                    null
                }
                // Only a non-null record that passes isFeatureEnabled is logged. The counter grows
                // only when an error is actually logged.
                if (optimized != null && NetworkEventFilter.isFeatureEnabled(optimized)) {
                    state.sendBodies()
                    featureConfig.logNetworkError(optimized)
                    maskCounter.maskCount++
                }
            }
            "native" -> {
                // This branch needs both the feature filter and isAllowed, and it has no
                // status-code check of its own.
                if (NetworkEventFilter.isFeatureEnabled(rawEvent) && state.isAllowed()) {
                    val networkHolder = state.networkHolder
                    val manager = networkHolder.G as EventProcessorPerformanceManager
                    val networkRuleProcessor = NetworkRuleProcessor(networkHolder)

                    // Time the rule processing to detect a high impact on the app
                    val clock = manager.clock
                    val start = clock()
                    // collectBodies is read at call time. Once a slow run turns it off, later
                    // events on the same manager are processed without bodies.
                    val optimized = networkRuleProcessor.invoke(rawEvent, manager.collectBodies) as MetricsRecord?
                    val duration = clock() - start
                    val processingLogger = manager.logger
                    processingLogger.verbose("API Processing took " + duration + "ms")
                    // Above 50 ms, body collection is switched off only if it is still on, while
                    // the duration telemetry below is recorded for every slow event.
                    if (duration > 50L) {
                        val levelReporter = manager.levelReporter
                        if (manager.collectBodies) {
                            manager.collectBodies = false
                            processingLogger.info("API Processing disabling body attribute collection")
                            // Above 50 and below 70 ms gives level 1, below 100 gives level 2, and
                            // anything longer gives level 3. For example, 85 ms gives level 2.
                            val durationLevel = if (duration < 70L) 1 else if (duration < 100L) 2 else 3
                            com.bumptech.glide.d_2.B(levelReporter.reporter,
                                    "Disabling body attributes collection due to high impact",
                                    mapOf(
                                            "endpoint" to rawEvent.endpoint,
                                            "processDuration" to duration,
                                            "requestBodySize" to (rawEvent.requestBody?.size ?: 0),
                                            "responseBodySize" to (rawEvent.responseBody?.size ?: 0),
                                            "durationLevel" to durationLevel),
                                    28)
                        }
                        // Durations are bucketed against 50L and body sizes against 20_000L. A
                        // size bucket is null when processing returned null or the record has no
                        // size.
                        val durationBucket = EventProcessorPerformanceManager.bucket(duration, 50L)
                        val requestSizeBucket = optimized?.requestBodySize?.let {
                            EventProcessorPerformanceManager.bucket(it.toLong(), 20_000L)
                        }
                        val responseSizeBucket = optimized?.responseBodySize?.let {
                            EventProcessorPerformanceManager.bucket(it.toLong(), 20_000L)
                        }
                        val durationData = ApiErrorCollectionDuration(duration, durationBucket, requestSizeBucket, responseSizeBucket)
                        Telemetry.record(durationData, "api_error_collection_duration")
                    }

                    // A null result drops the event, although its processing time was still
                    // measured and possibly reported above.
                    if (optimized != null) {
                        state.sendBodies()
                        logger.debug("API Error - ${optimized.statusCode} ${optimized.method} ${optimized.endpoint}")
                        featureConfig.logNetworkError(optimized)

                        // The metric task launches only when ModuleHolder has an instance. Any
                        // Throwable from launch is logged rather than rethrown, so the error is
                        // still counted below.
                        val bridge = ModuleHolder.instance?.bridge
                        if (bridge != null) {
                            try {
                                TaskLauncher.launch(bridge.scope, EventTask(25, optimized), LaunchOption.DEFAULT,
                                        bridge.dispatcher, null, null, 52)
                            } catch (e: Throwable) {
                                LogUtils.error(NetworkMetricsBridge.logger, "Failed to track Network Metric event", e)
                            }
                        }
                        maskCounter.maskCount++
                    }
                }
            }
        }
    }
}
