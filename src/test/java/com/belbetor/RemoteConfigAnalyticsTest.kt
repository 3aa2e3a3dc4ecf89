package com.belbetor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.config.refresh.RemoteConfigManager
import ingest.IngestServer
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sdk.init.SdkCore

/** The analytics SDK's remote configuration, which each return of the app to the foreground refreshes from the config server (its stand-in here). */
class RemoteConfigAnalyticsTest : AppTest() {
    private val ingest = IngestServer().start()

    @After
    fun stopIngest() { ingest.stop() }

    /** The app started as the launcher opens the login screen: the SDK's config refresher, once its first download (at the core's start) is done. */
    private fun startedRefresher(): RemoteConfigManager {
        openLogin()
        return awaitMain { runCatching { SdkCore.configAutoRefresher }.getOrNull()?.takeIf { (it.downloadJob as Job?)?.isCompleted == true } }
    }

    /** The app goes to the background and comes back: the refresher asks for its configuration again. */
    private fun returnToForeground(refresher: RemoteConfigManager) {
        val process = (refresher.lifecycleOwner as LifecycleOwner).lifecycle as LifecycleRegistry
        awaitMain { process.takeIf { it.observerCount > 0 } }
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val download = refresher.downloadJob as Job
        awaitMain { download.takeIf { it.isCompleted } }
    }

    @Test
    fun aReturnToTheForegroundAppliesTheServersConfiguration() {
        returnToForeground(startedRefresher())
        assertTrue(ingest.configRequests.any { it.first == "v2/com.belbetor.json" })
        assertEquals(4242L, awaitMain { SdkCore.core.stateRepository.currentState().csProjectId })
        assertTrue(SdkCore.core.stateRepository.currentState().projectConfig.getEnabled())
    }

    @Test
    fun aConfigurationThatDoesNotParseKeepsTheCurrentOne() {
        val refresher = startedRefresher()
        val before = SdkCore.core.stateRepository.currentState().csProjectId
        ingest.configs.add("v2/com.belbetor.json", com.google.gson.JsonPrimitive("not a configuration"))
        ingest.configRequests.clear()
        returnToForeground(refresher)
        assertTrue(ingest.configRequests.isNotEmpty())
        settleMain()
        assertEquals(before, SdkCore.core.stateRepository.currentState().csProjectId)
    }
}
