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
}
