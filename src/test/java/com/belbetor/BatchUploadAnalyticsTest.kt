package com.belbetor

import app.database.consumer.DatabaseConsumer
import app.tracking2.AppHideEventBuilder
import app.upload.EventUploader
import app.upload.configuration
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import ingest.IngestServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sdk.init.SdkCore

/**
 * The analytics SDK's batch upload (section 3.4), which the core's start builds: an event that the core's
 * store keeps goes to the ingest stand-in through the SDK's own upload call (the orchestrator's loop waits
 * its interval first) and leaves the store.
 */
class BatchUploadAnalyticsTest : AppTest() {
    private val ingest = IngestServer().start()

    @After
    fun stopIngest() { ingest.stop() }

    @Test
    fun aStoredEventIsUploadedAndLeavesTheStore() {
        openLogin()
        val core = SdkCore.core
        val baseUrl = awaitMain { core.stateRepository.currentState().configuration().uploadSettings().baseUrl }
        val event = Event.newBuilder().also { AppHideEventBuilder(it) }.build() as Event
        DatabaseConsumer(core.dataRepository).dispatch(event, BatchHeader.getDefaultInstance(), core.stateRepository.currentState())
        val sent = runBlocking { EventUploader().sendBatches(core.dataRepository, core.stateRepository.currentState(), baseUrl, 200, 1048576) }
        assertTrue(sent)
        assertTrue(ingest.uploads.any { it.first == "/v1/analytics" })
        core.dataRepository.worker.database().rawQuery("select count(*) from pending_events", null).use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }
}
