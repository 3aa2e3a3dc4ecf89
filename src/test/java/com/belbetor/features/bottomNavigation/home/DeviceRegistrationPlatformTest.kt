package com.belbetor.features.bottomNavigation.home

import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 17: the home screen, as login opens it, registers the device's push token for the signed-in user. */
class DeviceRegistrationPlatformTest : com.belbetor.AppTest() {
    @Test
    fun theHomeScreenRegistersTheDeviceForPush() {
        com.belbetor.prefs.a.edit().putString("firebase_device_uid", "fcm-token-7").commit()
        com.belbetor.openMain()
        assertTrue(com.belbetor.awaitMain { backend.state.pushDevices[1001] }.contains("fcm-token-7"))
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
