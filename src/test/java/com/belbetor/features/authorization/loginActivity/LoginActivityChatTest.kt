package com.belbetor.features.authorization.loginActivity

import android.os.Looper
import com.belbetor.R
import com.belbetor.commonUi.downtime.DowntimeActivity
import com.zoho.salesiqembed.ZohoSalesIQ
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job N: LoginActivity sets up the live-chat SDK when a screen of the app (not the launcher) opens it. */
class LoginActivityChatTest : com.belbetor.AppTest() {
    @Before fun setUp() { ZohoSalesIQ.deInit(null); ZohoSalesIQ.setTheme(0); ZohoSalesIQ.syncThemeWithOS(true) }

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
        com.belbetor.openLoginActivity()
        assertNull(ZohoSalesIQ.application)
    }
}
