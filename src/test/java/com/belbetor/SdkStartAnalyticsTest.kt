package com.belbetor

import android.os.Looper
import android.provider.Settings
import app.handlers.AnalyticsConfiguration
import app.messaging.FirebaseMessagingHolder
import com.belbetor.features.authorization.loginActivity.LoginActivity
import io.heap.core.Heap
import legacy.ExperienceAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.init.SdkCore

@RunWith(RobolectricTestRunner::class)
class SdkStartAnalyticsTest {

    @Test
    fun theAppsStartConfiguresTheSdkAndTracksTheScreenItOpens() {
        // BelbetorApp started the SDK; its core comes up in the background and calls back on main
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (SdkCore.instance != null && ExperienceAnalytics.configuration != null) break
            Thread.sleep(25)
        }
        assertNotNull(SdkCore.instance)
        assertTrue(ExperienceAnalytics.started)
        assertTrue(ExperienceAnalytics.configuration is AnalyticsConfiguration)

        FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().clear().commit()
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ADB_ENABLED, 0)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val next = shadowOf(launcher).nextStartedActivity
        Robolectric.buildActivity(LoginActivity::class.java, next).setup()
        assertEquals(LoginActivity::class.java.name, Heap.trackedPageviews.last().properties.componentOrClassName)
    }
}
