package app.upload

import analytics.events.SdkState
import app.config.store.StateManager
import java.net.MalformedURLException
import java.net.URL

/** Where batches go and whether collection is on, from the project's remote configuration. */
internal class UploadSettings(val baseUrl: URL?, val isEnabledForCollection: Boolean)

internal class UploadConfiguration(private val state: SdkState) {
    /** The endpoint of the project's configuration; a missing or malformed one gives no base URL. */
    fun uploadSettings(): UploadSettings {
        val config = state.projectConfig
        val baseUrl = try {
            config.endpoint.takeIf { it.isNotBlank() }?.let { URL(it) }
        } catch (e: MalformedURLException) {
            null
        }
        return UploadSettings(baseUrl, config.enabled && !state.isBlocked)
    }
}

internal fun SdkState.configuration(): UploadConfiguration = UploadConfiguration(this)

/** How often batches are uploaded: every 30 seconds. */
internal class BatchingSettings(val uploadIntervalMs: Long = 30_000L)

internal class SdkUploadSettings(val batching: BatchingSettings = BatchingSettings())

internal fun StateManager.settings(): SdkUploadSettings = SdkUploadSettings()
