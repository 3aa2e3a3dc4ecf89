package com.belbetor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.config.refresh.RemoteConfigManager
import com.google.gson.JsonParser
import ingest.IngestServer
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    @Test
    fun theSdksDeepLinkTurnsOnTheInAppFeaturesThatTheConfigurationAllows() {
        ingest.configs.getAsJsonObject("v2/com.belbetor.json").getAsJsonObject("projectConfigs").getAsJsonObject("projectConfig")
            .add("inAppConfig", JsonParser.parseString("""{"enabled": true, "activationKey": "key-1"}"""))
        returnToForeground(startedRefresher())
        awaitMain { SdkCore.core.stateRepository.currentState().projectConfig.inAppConfig.enabled.takeIf { it } }
        // the SDK's start reports the app's version (app/image/ContextFactory case 2, which the auto-start runs on the
        // first activity); without it the state stays STOPPED and the link is refused. Android makes the manifest's
        // providers as the process starts, Robolectric only when one is first resolved.
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.belbetor.AutoStartProvider")!!.close()
        // the system opens the screen that the manifest registers for the link
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cs-com.belbetor://activate?activationKey=key-1&userId=user-1"))
        val screen = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val opened = Robolectric.buildActivity(Class.forName(screen) as Class<Activity>, link).setup().get()
        assertTrue(opened.isFinishing)
        assertTrue(SdkCore.core.stateRepository.currentState().isInAppActivated())
    }
}
