package com.belbetor.features.authorization.login

import android.os.Looper
import com.belbetor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 4's error path: after the first launch the login screen opens; a tap on login with no username marks the form and stays. */
class LoginAuthTest : com.belbetor.AppTest() {
    @Test
    fun anEmptyUsernameMarksTheFormAndStays() {
        val (_, host, auth) = com.belbetor.openLogin()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        auth.binding.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(auth.binding.passwordLayout.isErrorEnabled)
        assertEquals(R.id.garelData, host.navController.currentDestination?.id)
    }
}
