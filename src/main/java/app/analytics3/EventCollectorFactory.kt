/*
 * Assembles an EventHeader whose EventInfo carries a new identifier, the event's wall-clock time,
 * the device uptime and the sending library. It passes that header, together with the caller's
 * state, screenview behaviour, committer, batch header and scope, to a new EventCollector. The
 * identifier is built first, then the info that holds it, then the header that holds the info.
 * Each builder is put in edit mode before its message is set. No state is kept between calls
 * except the fixed core library info.
 */
package app.analytics3

import analytics.EventHeaderBuilder
import analytics.EventIdentifierBuilder
import analytics.events.SdkState
import analytics.proto.ProtoWrapperF
import android.content.Context
import android.os.SystemClock
import app.binding.header.toLibraryInfoProto
import app.bridge.ValueHolder
import app.runtime.PaIdUtils
import app.runtime.SdkLibraryInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$EventIdentifier` as EventIdentifier
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$EventHeader` as EventHeader
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$EventInfo` as EventInfo
import kotlinx.coroutines.CoroutineScope
import timeutils.timestampFromMillis
import java.util.Date
import java.util.UUID

/**
 * Starts the collection of one event for EventTracker: a header with a fresh identifier, the
 * event's time and the library that sends it, and an EventCollector that completes it.
 */
internal object EventCollectorFactory {
    /** The library an event names when its caller gives none: this SDK's core. */
    private val coreLibraryInfo = SdkLibraryInfo("core", "0.2.1", "android")

    fun create(
        context: Context,
        state: SdkState,
        screenViewBehavior: ScreenViewBehavior,
        eventCommitter: ValueHolder,
        batchHeader: BatchHeader,
        libraryInfo: SdkLibraryInfo?,
        timestamp: Date,
        onCommit: (EventToCommit) -> Unit,
        scope: CoroutineScope,
    ): EventCollector {
        // A null libraryInfo falls back to the core library. The same choice goes to the
        // collector, so the header and the collector name the same library.
        val library = libraryInfo ?: coreLibraryInfo
        val idBuilder = EventIdentifier.newBuilder() as EventIdentifierBuilder
        idBuilder.edit()
        // Each event gets two ids: a random UUID string and a long from PaIdUtils that is stored
        // as the JavaScript-compatible id.
        EventIdentifier.withUuid(idBuilder.message, UUID.randomUUID().toString())
        EventIdentifier.withJavascriptCompatibleId(idBuilder.message, with(PaIdUtils) { Long.randomPaCompatibleId() })
        val infoBuilder = EventInfo.newBuilder() as ProtoWrapperF
        infoBuilder.edit()
        EventInfo.applyId(infoBuilder.message, idBuilder.build() as EventIdentifier)
        EventInfo.applyTime(infoBuilder.message, timestampFromMillis(timestamp.time))
        // Uptime is elapsedRealtime, the milliseconds since boot including sleep, converted with
        // the same helper as the wall-clock time.
        EventInfo.applySystemUptime(infoBuilder.message, timestampFromMillis(SystemClock.elapsedRealtime()))
        EventInfo.applySourceLibrary(infoBuilder.message, library.toLibraryInfoProto())
        val headerBuilder = EventHeader.newBuilder() as EventHeaderBuilder
        headerBuilder.edit()
        EventHeader.assignEventInfo(headerBuilder.message, infoBuilder.build() as EventInfo)
        return EventCollector(
            state,
            screenViewBehavior,
            eventCommitter,
            library,
            timestamp,
            onCommit,
            headerBuilder.build() as EventHeader,
            batchHeader,
            scope,
            context,
        )
    }
}
