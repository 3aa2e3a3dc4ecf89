package com.belbetor.features.authorization.login

import android.os.Looper
import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 4: username and password typed on the login screen, the login button, WS:login at the stand-in, then home. */
class PasswordLoginAuthTest : com.belbetor.AppTest() {
    private fun login(password: String): Pair<LoginActivity, AuthFragment> {
        com.belbetor.prefs.c(1001, "old_user_id") // the last user on this device: no new-user dialog
        val (login, _, auth) = com.belbetor.openLogin()
        com.belbetor.submitLogin(auth, "demo", password)
        return login to auth
    }

    @Test
    fun theRightPasswordLogsInAndOpensHome() {
        val (login, _) = login("Demo1234!")
        assertEquals(BottomNavigationActivity::class.java.name, await { shadowOf(login).nextStartedActivity }.component?.className)
        assertEquals(true, login.isFinishing)
    }

    /** Job 83: the way home takes the device's fingerprint, and the fraud check (set-token) receives it with the user's id. */
    @Test
    fun theLoginSendsTheDeviceFingerprintToTheFraudCheck() {
        val (_, auth) = login("Demo1234!")
        val token = await { synchronized(backend.state) { backend.state.fraudTokens[1001] } }
        assertEquals(auth.viewModel.seonFingerprint, token)
    }

    @Test
    fun aWrongPasswordStaysOnTheLoginScreen() {
        val (login, auth) = login("wrong-password")
        // The login is sent (its loading state is on), and its answer has reached the screen once that state is off again
        assertEquals(true, auth.viewModel.isLoadingState.value)
        assertEquals(true, auth.isLoaderRunning()) // its loader shows meanwhile
        val loads = mutableListOf<Any?>().also { list -> auth.viewModel.dialogEvent.observeForever { list += it } }
        await { (auth.viewModel.isLoadingState.value == false).takeIf { it } }
        shadowOf(Looper.getMainLooper()).idle()
        val alert = await { (auth.parentFragmentManager.findFragmentByTag("AUTH_FRAGMENT_DIALOG_ALERT") as? app.alertdialog.AlertDialogFragment)?.takeIf { it.view != null } } // the refusal's alert
        // It says the username or password is wrong (not the general error)
        assertEquals("The username or password is wrong.", alert.requireView().findViewById<android.widget.TextView>(com.belbetor.R.id.alert_description).text.toString())
        assertEquals(1, loads.count { it == true }) // not the regulation results' handler too (its code 11 asks the last login)
        alert.requireView().findViewById<android.view.View>(com.belbetor.R.id.alert_first_button).performClick() // Close only closes: no security settings
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(false, login.isFinishing)
    }
}
