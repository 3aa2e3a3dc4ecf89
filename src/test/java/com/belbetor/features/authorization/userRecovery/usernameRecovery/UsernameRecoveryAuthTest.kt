package com.belbetor.features.authorization.userRecovery.usernameRecovery

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.login.AuthFragment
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

/** Job 9: forgot password -> "forgot username" -> personal id and mobile -> the stand-in sends the username. */
@RunWith(RobolectricTestRunner::class)
class UsernameRecoveryAuthTest {
    private val prefs = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication())
    private val backend = BackendServer().start()

    @After
    fun forget() { com.belbetor.settleMain(); prefs.a.edit().clear().commit(); backend.stop() }

    /** Submits the username recovery form from the login screen; gives the dialog tag it ends on. */
    private fun recover(personalId: String, mobile: String): String {
        prefs.b("is_first_launch", false)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.loginBaseLayoutNavHost) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as AuthFragment).binding.passwordBinding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.icFrontImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.usernameRecoveryFragment, host.navController.currentDestination?.id)
        val screen = host.childFragmentManager.fragments.filterIsInstance<UsernameRecoveryFragment>().single()
        screen.binding.usernameInput.setText(personalId)
        screen.binding.emailInput.setText(mobile)
        screen.binding.submitButton.performClick()
        return await {
            listOf("USERNAME_RECOVERY_USER_NAME_SENT", "USER_NAME_NOT_FOUND", "USER_NAME_RECOVERY_DIALOG_ALERT_ALERT")
                .firstOrNull { screen.parentFragmentManager.findFragmentByTag(it) != null }
        }
    }

    @Test
    fun theRightPersonalIdAndMobileGetTheUsernameSent() {
        assertEquals("USERNAME_RECOVERY_USER_NAME_SENT", recover("01001012345", "555000111"))
        assertTrue(backend.state.sentUsernames.contains("demo"))
    }

    @Test
    fun anUnknownPersonalIdSendsNothing() {
        assertEquals("USER_NAME_NOT_FOUND", recover("99999999999", "555000111"))
        assertTrue(backend.state.sentUsernames.isEmpty())
    }
}
