package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.loginActivity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 81: a session that the server ended takes the signed-in user from home back to login. */
class SessionExpiryNetworkTest : com.belbetor.AppTest() {
    @Test
    fun expiredSessionAtHomeGoesBackToLogin() {
        val toHome = com.belbetor.signIn()
        backend.state.expireSessions(1001)
        // Created only: the home tab's own screen is another job; the activity's start requests and its logout subscription are this one
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, toHome).create().get()
        assertEquals(LoginActivity::class.java.name, await { shadowOf(home).nextStartedActivity }.component?.className)
    }
}
