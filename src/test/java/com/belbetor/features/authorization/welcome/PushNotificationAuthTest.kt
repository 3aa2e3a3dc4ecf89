package com.belbetor.features.authorization.welcome

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.features.authorization.loginActivity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 3: languages -> notifications ("Activate" asks for POST_NOTIFICATIONS) -> login; the first launch is over. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationAuthTest {

    @After
    fun forget() {
        com.belbetor.settleMain()
        FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().clear().commit()
    }

    @Test
    fun continueAskForNotificationsThenLogin() {
        val backend = BackendServer().start()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.loginBaseLayoutNavHost) as NavHostFragment
        val welcome = host.childFragmentManager.primaryNavigationFragment as WelcomeFragment

        (welcome.binding.button as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.notificationsFragment, host.navController.currentDestination?.id)
        assertFalse(welcome.userLocaleStorage.a.getBoolean("is_first_launch", true))

        val push = host.childFragmentManager.primaryNavigationFragment as PushNotificationFragment
        push.requireView().findViewById<View>(2131361955).performClick()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(login).lastRequestedPermission.requestedPermissions.single())

        push.binding.icon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.garelData, host.navController.currentDestination?.id)
        backend.stop()
    }
}
