package com.belbetor.features.authorization.login

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.features.authorization.loginActivity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 4's error path: after the first launch the login screen opens; a tap on login with no username marks the form and stays. */
@RunWith(RobolectricTestRunner::class)
class LoginAuthTest {
    private val prefs = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication())

    @After
    fun forget() { com.belbetor.settleMain(); prefs.a.edit().clear().commit() }

    @Test
    fun anEmptyUsernameMarksTheFormAndStays() {
        val backend = BackendServer().start()
        prefs.b("is_first_launch", false)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.loginBaseLayoutNavHost) as NavHostFragment
        val auth = host.childFragmentManager.primaryNavigationFragment as AuthFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        auth.binding.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(auth.binding.passwordLayout.isErrorEnabled)
        assertEquals(R.id.garelData, host.navController.currentDestination?.id)
        backend.stop()
    }
}
