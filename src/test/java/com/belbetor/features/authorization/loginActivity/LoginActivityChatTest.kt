package com.belbetor.features.authorization.loginActivity

import android.os.Looper
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.commonUi.downtime.DowntimeActivity
import com.zoho.salesiqembed.ZohoSalesIQ
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job N: LoginActivity sets up the live-chat SDK when a screen of the app (not the launcher) opens it. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityChatTest {
    private lateinit var backend: BackendServer

    @Before fun setUp() {
        backend = BackendServer().start()
        ZohoSalesIQ.deInit(null); ZohoSalesIQ.setTheme(0); ZohoSalesIQ.syncThemeWithOS(true)
    }
    @After fun tearDown() { com.belbetor.settleMain(); backend.stop() }

    @Test
    fun loginOpenedFromTheMaintenancePageInitializesTheChatWithItsTheme() {
        val downtime = Robolectric.buildActivity(DowntimeActivity::class.java).setup().get()
        downtime.binding.continueButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(downtime).nextStartedActivity).setup().get()
        assertEquals(login.application, ZohoSalesIQ.application)
        assertEquals(R.style.ba_supportTheme, ZohoSalesIQ.getStyleForCurrentThemeMode())
        assertFalse(ZohoSalesIQ.isThemeSyncedWithOS)
        assertEquals(ZohoSalesIQ.Launcher.VisibilityMode.NEVER, ZohoSalesIQ.Launcher.visibilityMode)
    }

    @Test
    fun loginOpenedByTheLauncherLeavesTheChatUninitialized() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup()
        assertNull(ZohoSalesIQ.application)
    }
}
