package com.belbetor.features.authorization.login

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 4: username and password typed on the login screen, the login button, WS:login at the stand-in, then home. */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginAuthTest {
    private val prefs = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication())
    private val backend = BackendServer().start()

    @After
    fun forget() { com.belbetor.settleMain(); prefs.a.edit().clear().commit(); backend.stop() }

    private fun login(password: String): Pair<LoginActivity, String?> {
        prefs.b("is_first_launch", false)
        prefs.c(1001, "old_user_id") // the last user on this device: no new-user dialog
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.loginBaseLayoutNavHost) as NavHostFragment
        val auth = host.childFragmentManager.primaryNavigationFragment as AuthFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        auth.binding.emailLayout.editText!!.setText("demo")
        auth.binding.passwordLayout.editText!!.setText(password)
        auth.binding.uSubmit.root.performClick()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(login).nextStartedActivity?.let { return login to it.component?.className }
            Thread.sleep(25)
        }
        return login to null
    }

    @Test
    fun theRightPasswordLogsInAndOpensHome() {
        val (login, next) = login("Demo1234!")
        assertEquals(BottomNavigationActivity::class.java.name, next)
        assertEquals(true, login.isFinishing)
    }

    @Test
    fun aWrongPasswordStaysOnTheLoginScreen() {
        val (login, next) = login("wrong-password")
        assertNull(next)
        assertEquals(false, login.isFinishing)
    }
}
