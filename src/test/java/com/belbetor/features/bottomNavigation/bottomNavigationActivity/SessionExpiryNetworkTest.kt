package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import android.app.Activity
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 81: a session that the server ended takes the signed-in user from home back to login. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryNetworkTest {
    private val backend = BackendServer().start()

    // The app's store outlives one test (FirebaseMessagingHolder keeps it): later tests start with a first launch again
    @After
    fun tearDown() {
        com.belbetor.settleMain()
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().remove("is_first_launch").commit()
        backend.stop()
    }


    private fun follow(from: Activity): Activity {
        val intent = await { shadowOf(from).nextStartedActivity }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    @Test
    fun expiredSessionAtHomeGoesBackToLogin() {
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit()
            .putBoolean("is_first_launch", false).commit()
        val login = follow(Robolectric.buildActivity(LauncherActivity::class.java).setup().get()) as LoginActivity
        (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
        val auth = login.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AuthFragment>().single()
        auth.navigateToHome()
        backend.state.expireSessions(1001)
        // Created only: the home tab's own screen is another job; the activity's start requests and its logout subscription are this one
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, await { shadowOf(login).nextStartedActivity }).create().get()
        assertEquals(LoginActivity::class.java.name, await { shadowOf(home).nextStartedActivity }.component?.className)
    }
}
