package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.loginActivity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 81: a session that the server ended takes the signed-in user from home back to login, which shows the logged-out notice. */
class SessionExpiryNetworkTest : com.belbetor.AppTest() {
    @Test
    fun expiredSessionAtHomeGoesBackToLogin() {
        val toHome = com.belbetor.signIn()
        backend.state.expireSessions(1001)
        // Created only: the home tab's own screen is another job; the activity's start requests and its logout subscription are this one
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, toHome).create().get()
        val toLogin = await { shadowOf(home).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, toLogin.component?.className)
        // The login screen tells the user that they were logged out
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        await { login.supportFragmentManager.fragments.single().childFragmentManager.findFragmentByTag("logout_alert") }
    }
}
