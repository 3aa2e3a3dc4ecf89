package com.belbetor

import app.adapter3.AllGamesClickListener
import app.handlers.AnalyticsConfiguration
import com.belbetor.features.authorization.loginActivity.LoginActivity
import io.heap.core.Heap
import legacy.ExperienceAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sdk.init.SdkCore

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
}
