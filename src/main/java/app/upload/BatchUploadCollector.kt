/*
 * Uploads one batch of events as a gzip-compressed POST and, once it counts as delivered, deletes
 * its rows from the pending-event store. The body, the request headers and the query string are
 * all built from the batch header and the SDK state, while the uploader supplies the HTTP client
 * and the logger. The outcome is written to the shared flag, and a failed upload throws so that
 * the surrounding collection stops.
 */
package app.upload

import analytics.events.SdkState
import app.analytics.batch.AnalyticsBatch
import app.database.DatabaseAccessor
import app.database.PendingEventsDeleter
import app.network.HttpStatus
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly` as EventBatch_HeaderOnly
import java.io.ByteArrayOutputStream
import java.net.URL
import java.net.URLEncoder
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class BatchUploadCollector(
    private val uploader: EventUploader,
    private val sentFlag: Ref.BooleanRef,
    private val eventStore: DatabaseAccessor,
    private val sdkState: SdkState,
    private val baseUrl: URL,
) : FlowCollector<AnalyticsBatch> {

    override suspend fun emit(value: AnalyticsBatch) {
        uploader.logger.debug("Uploading batch with ${value.items.size} events.")
        val header = EventBatch_HeaderOnly.newBuilder().setHeader(value.header).build()
        // The body is the serialized header followed by every event's bytes in order; reduce
        // throws on an empty list, so a batch needs at least one event.
        val body = header.toByteArray() + (value.events as List<ByteArray>).reduce { acc, bytes -> acc + bytes }
        val compressed = ByteArrayOutputStream().use { bos ->
            GZIPOutputStream(bos).use { it.write(body) }
            bos.toByteArray()
        }
        val requestHeaders = mutableMapOf(
            "X-CSQ-Core-SDK-Version" to sdkState.sdkVersion,
            "X-CSQ-Batch-Identifier" to value.header.batchIdentifier,
        )
        // Environment and project ids become headers only when the header actually carries them.
        value.header.environmentInfo.takeIf { it.hasEnvironmentId() }
            ?.let { requestHeaders["X-CSQ-PA-Environment-ID"] = it.environmentId.toString() }
        value.header.environmentInfo.takeIf { it.hasDxaProjectId() }
            ?.let { requestHeaders["X-CSQ-DXA-Project-ID"] = it.dxaProjectId.toString() }
        sdkState.clientVersion?.let { requestHeaders["X-CSQ-DXA-SDK-Version"] = it }
        sdkState.pluginVersion?.let { requestHeaders["X-CSQ-PA-SDK-Version"] = it }
        if (sdkState.isInAppActivated()) {
            // Inside this branch the value is always the string true.
            requestHeaders["cs-log-request"] = sdkState.isInAppActivated().toString()
        }
        // Only the user id, visitor id and identity are URL-encoded; every other value is appended
        // as it is.
        val queryString = buildString {
            append("?")
            append("csv=" + sdkState.sdkVersion)
            append("&bid=" + value.header.batchIdentifier)
            append("&et=" + value.header.eventTypesList.joinToString(","))
            sdkState.pluginVersion?.let { append("&pasv=$it") }
            sdkState.clientVersion?.let { append("&dxasv=$it") }
            sdkState.lastObservedAppVersion?.let { append("&av=$it") }
            if (value.header.environmentInfo.hasEnvironmentId()) {
                append("&paeid=" + value.header.environmentInfo.environmentId)
            }
            if (value.header.environmentInfo.hasDxaProjectId()) {
                append("&dxapid=" + value.header.environmentInfo.dxaProjectId)
            }
            if (value.header.hasUserInfo()) {
                append("&uid=" + URLEncoder.encode(value.header.userInfo.id.userId.toString(), "UTF-8"))
                value.header.userInfo.id.visitorId?.let { append("&vid=" + URLEncoder.encode("$it", "UTF-8")) }
                value.header.userInfo.identity?.let { append("&ident=" + URLEncoder.encode("$it", "UTF-8")) }
            }
            if (value.header.hasSessionInfo()) {
                append("&sid=" + value.header.sessionInfo.id.uuid)
                append("&sn=" + value.header.sessionInfo.sessionNumber)
            }
            if (value.header.hasBatchScreenviewInfo()) {
                append("&svid=" + value.header.batchScreenviewInfo.id.uuid)
                append("&svn=" + value.header.batchScreenviewInfo.screenNumber)
            }
        }
        // Because the path starts with a slash, it replaces any path already on the base URL
        // instead of extending it.
        val requestUrl = URL(baseUrl, "/v1/analytics").toString() + queryString
        val response = uploader.httpClient.post(url = requestUrl, body = compressed, apiVersion = "1", headers = requestHeaders)
        var sent = false
        val status = response.statusCode
        // A status code of -1 or one whose class is 5 is a failure; every other response counts as
        // delivered, and its items are deleted.
        if (HttpStatus.statusClass(status) != 5 && status != -1) {
            sent = true
            eventStore.runDbBlock("deleteSentEvents", PendingEventsDeleter(0, value.items))
        } else {
            uploader.logger.debug(
                ("Batch upload request failed, response" +
                    " status:${response.statusCode}. Will retry later.")
            )
        }
        // The flag is set before throwing, so it holds the result of the last batch attempted.
        sentFlag.element = sent
        if (!sent) {
            // Throwing ends collection of the batch flow, so no later batch is uploaded after a
            // failure.
            throw PaymentApiService("Network error occurred")
        }
    }
}
