package com.belbetor.features.bottomNavigation.home

import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 17: the home screen, as login opens it, registers the device's push token, which the app stored at its start, for the signed-in user. */
class DeviceRegistrationPlatformTest : com.belbetor.AppTest() {
    @Test
    fun theHomeScreenRegistersTheDeviceForPush() {
        val token = com.belbetor.awaitMain { com.belbetor.prefs.a.getString("firebase_device_uid", null) }
        com.belbetor.openMain()
        assertTrue(com.belbetor.awaitMain { backend.state.pushDevices[1001] }.contains(token))
    }

    /** With notifications off, the home screen offers to turn them on (HomeObserver 0, on the view model's push prompt). */
    @Test
    fun withNotificationsOffTheHomeScreenOffersThem() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val (_, home) = HomeStart.open()
        com.belbetor.awaitMain { home.parentFragmentManager.findFragmentByTag("PUSH_NOTIFICATION_DIALOG") }
    }
}
