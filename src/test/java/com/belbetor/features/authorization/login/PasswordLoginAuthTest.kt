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
    private fun login(password: String): LoginActivity {
        com.belbetor.prefs.c(1001, "old_user_id") // the last user on this device: no new-user dialog
        val (login, _, auth) = com.belbetor.openLogin()
        com.belbetor.submitLogin(auth, "demo", password)
        return login
    }

    @Test
    fun theRightPasswordLogsInAndOpensHome() {
        val login = login("Demo1234!")
        assertEquals(BottomNavigationActivity::class.java.name, await { shadowOf(login).nextStartedActivity }.component?.className)
        assertEquals(true, login.isFinishing)
    }

    @Test
    fun aWrongPasswordStaysOnTheLoginScreen() {
        val login = login("wrong-password")
        // The server's answer has about 5 s to reach the screen (a right one opens home well within that here)
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(false, login.isFinishing)
    }
}
