package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import app.messaging.FirebaseMessagingHolder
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

/** Job 74: the signed-in screens, as login opens them, report whether the user allows push notifications. */
@RunWith(RobolectricTestRunner::class)
class NotificationStatusPlatformTest {
    private val backend = BackendServer().start()
    private val store = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        store.edit().remove("is_first_launch").remove("save_user_for_notification").remove("NOTIFICATION_PERMISSION_STATUS").commit()
        backend.stop()
    }


    @Test
    fun theNotificationPermissionIsReportedForTheUser() {
        store.edit().putBoolean("is_first_launch", false).remove("save_user_for_notification").remove("NOTIFICATION_PERMISSION_STATUS").commit()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, await { shadowOf(launcher).nextStartedActivity }).setup().get()
        (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
        login.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AuthFragment>().single().navigateToHome()
        Robolectric.buildActivity(BottomNavigationActivity::class.java, await { shadowOf(login).nextStartedActivity }).create()
        assertEquals(false, await { backend.state.notificationsAllowed[1001] })
    }
}
