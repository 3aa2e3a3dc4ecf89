/*
 * Follows the first-launch path under Robolectric. The welcome button moves on to the
 * notifications step and clears the first-launch flag. A view there requests the notification
 * permission, and the icon tap reaches the login destination.
 */
package com.belbetor.features.authorization.welcome

import android.Manifest
import android.os.Looper
import android.view.View
import com.belbetor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 3: languages -> notifications ("Activate" asks for POST_NOTIFICATIONS) -> login; the first launch is over. */
class PushNotificationAuthTest : com.belbetor.AppTest() {
    @Test
    fun continueAskForNotificationsThenLogin() {
        val (login, host) = com.belbetor.openLoginActivity()
        // The cast fails the test at once if the primary navigation fragment is not the welcome
        // screen.
        val welcome = host.childFragmentManager.primaryNavigationFragment as WelcomeFragment

        (welcome.binding.button as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.notificationsFragment, host.navController.currentDestination?.id)
        // With true as the default, a missing key would also fail, so the flag must have been
        // written as false.
        assertFalse(welcome.userLocaleStorage.a.getBoolean("is_first_launch", true))

        val push = host.childFragmentManager.primaryNavigationFragment as PushNotificationFragment
        push.requireView().findViewById<View>(2131361955).performClick()
        // Robolectric records the permission request instead of showing a system dialog, so the
        // single requested permission is read from the activity's shadow.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(login).lastRequestedPermission.requestedPermissions.single())

        push.binding.icon.performClick()
        // The navigation runs on the main looper, hence the idle before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.garelData, host.navController.currentDestination?.id)
    }
}
