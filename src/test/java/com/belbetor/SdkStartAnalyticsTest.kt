package com.belbetor

import android.view.MotionEvent
import app.adapter3.AllGamesClickListener
import app.window.WindowCallbackWrapper
import java.lang.ref.WeakReference
import app.handlers.AnalyticsConfiguration
import com.belbetor.features.authorization.loginActivity.LoginActivity
import io.heap.core.Heap
import legacy.ExperienceAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import app.config.ConfigManager
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.myAccount.MyAccountFragment
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import replay.ReplayController
import app.autostart.AutostartEvent
import app.autostart.EventBus
import app.autostart.PostMessageAction
import app.messaging.util.MessagingUtils
import initializer.CsApplicationModule
import sdk.init.SdkCore
import tracking.UiTracking

class SdkStartAnalyticsTest : AppTest() {

    @Test
    fun theAppsStartConfiguresTheSdkAndTracksTheScreenItOpens() {
        // BelbetorApp started the SDK; its core comes up in the background and calls back on main
        awaitMain { (SdkCore.instance != null && ExperienceAnalytics.configuration != null).takeIf { it } }
        assertTrue(ExperienceAnalytics.started)
        assertTrue(ExperienceAnalytics.configuration is AnalyticsConfiguration)

        openLoginActivity()
        assertEquals(LoginActivity::class.java.name, Heap.trackedPageviews.last().properties.componentOrClassName)
        // the screen's resume reports its name through the SDK's legacy API, whose first use sets the SDK's log channel
        assertTrue(Heap.getLogChannel() is AllGamesClickListener)
        assertEquals(Heap.LogLevel.INFO, Heap.getLogLevel())
    }

    @Test
    fun theFirstActivityStartsTheLegacySdk() {
        startAutoStartProvider()
        openLoginActivity()
        // the launcher, the first activity, auto-started the legacy SDK (its init provider's callbacks):
        // the DXA service's version on the core's state, then the SDK's initialization in the app
        assertTrue(PostMessageAction.autoStarted)
        awaitMain { UiTracking.application?.takeIf { CsApplicationModule.instance != null } }
        assertEquals("4.51.2", MessagingUtils.stateManager.currentState().clientVersion)
        // the calls of its legacy API that waited for the start reach the running SDK: the login screen's name
        var sdk: AutostartEvent? = null
        EventBus.instance.post { sdk = it as AutostartEvent }
        assertTrue(sdk!!.screenEvents.any { it.label == LoginActivity::class.java.simpleName })
    }

    /** The game screen's web view is handed to the running SDK (`attachWebView`), which adds its page message bridge. */
    @Test
    fun theGameScreensWebViewGetsTheSdksBridge() {
        startAutoStartProvider()
        val home = openMain()
        val intent = io.sentry.hints.AppUtils.createTorriLixIntent(5003, home, "Lucky Sevens", "3", 7, "studio-b", null, "slot")
        val game = Robolectric.buildActivity(TorriLixActivity::class.java, intent).setup().get()
        awaitMain { Shadows.shadowOf(game.webView).getJavascriptInterface(ConfigManager().bridgeName) }
    }

    /** My account masks its whole view (`maskView`): the running SDK keeps it in the replay's masking set. */
    @Test
    fun myAccountIsMaskedInTheRunningSdk() {
        startAutoStartProvider()
        val screen = HelpStart.openRow<MyAccountFragment>("Account")
        assertEquals(true, awaitMain { ReplayController.viewRegistry.i[screen.binding.root] })
    }

    /** A live touch listener of the window callback wrapper is told of each touch, which goes on to the window. */
    @Test
    fun aLiveTouchListenerIsToldOfTheTouch() {
        val touched = mutableListOf<MotionEvent>()
        val listener: (MotionEvent) -> Unit = { touched += it }
        WindowCallbackWrapper.listeners = listOf(WeakReference(listener))
        val event = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 5f, 5f, 0)
        WindowCallbackWrapper(null, WindowCallbackWrapper.staticProvider2).dispatchTouchEvent(event)
        WindowCallbackWrapper.listeners = emptyList()
        assertEquals(listOf(event), touched)
    }

    /** Android makes the manifest's providers as the process starts; Robolectric only when one is first resolved. */
    private fun startAutoStartProvider() =
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.belbetor.AutoStartProvider")!!.close()
}
