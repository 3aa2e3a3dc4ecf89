package com.belbetor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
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

    /** The app, started as the launcher opens the login screen, goes to the background and comes back: the SDK asks for its configuration again. */
    private fun returnToForeground(): Job {
        openLogin()
        awaitMain { SdkCore.instance }
        val process = (SdkCore.configAutoRefresher.lifecycleOwner as LifecycleOwner).lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val download = SdkCore.configAutoRefresher.downloadJob as Job
        awaitMain { download.takeIf { it.isCompleted } }
        return download
    }

    @Test
    fun aReturnToTheForegroundAppliesTheServersConfiguration() {
        returnToForeground()
        assertTrue(ingest.configRequests.any { it.first == "v2/com.belbetor.json" })
        assertEquals(4242L, awaitMain { SdkCore.core.stateRepository.currentState().csProjectId })
        assertTrue(SdkCore.core.stateRepository.currentState().projectConfig.getEnabled())
    }

    @Test
    fun aConfigurationThatDoesNotParseKeepsTheCurrentOne() {
        val before = SdkCore.instance?.stateRepository?.currentState()?.csProjectId
        ingest.configs.add("v2/com.belbetor.json", com.google.gson.JsonPrimitive("not a configuration"))
        returnToForeground()
        assertTrue(ingest.configRequests.isNotEmpty())
        settleMain()
        assertEquals(before, SdkCore.core.stateRepository.currentState().csProjectId)
    }
}
