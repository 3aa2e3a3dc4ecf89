package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 74: the signed-in screens, as login opens them, report whether the user allows push notifications. */
class NotificationStatusPlatformTest : com.belbetor.AppTest() {
    @Test
    fun theNotificationPermissionIsReportedForTheUser() {
        com.belbetor.prefs.a.edit().remove("save_user_for_notification").remove("NOTIFICATION_PERMISSION_STATUS").commit()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val toHome = com.belbetor.signIn()
        Robolectric.buildActivity(BottomNavigationActivity::class.java, toHome).create()
        assertEquals(false, await { backend.state.notificationsAllowed[1001] })
        // The permission turned on since the stored report is reported again
        notifications.setNotificationsEnabled(true)
        Robolectric.buildActivity(BottomNavigationActivity::class.java, toHome).create()
        assertEquals(true, await { backend.state.notificationsAllowed[1001]?.takeIf { it } })
    }
}
