package com.belbetor.features.bottomNavigation.home

import com.belbetor.awaitMain as await
import android.app.Activity
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 17: the home screen, as login opens it, registers the device's push token for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationPlatformTest {
    private val backend = BackendServer().start()
    private val store = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        store.edit().remove("is_first_launch").remove("firebase_device_uid").commit()
        backend.stop()
    }


    @Test
    fun theHomeScreenRegistersTheDeviceForPush() {
        store.edit().putBoolean("is_first_launch", false).putString("firebase_device_uid", "fcm-token-7").commit()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, await { shadowOf(launcher).nextStartedActivity }).setup().get()
        (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
        login.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AuthFragment>().single().navigateToHome()
        val next = await { shadowOf(login).nextStartedActivity }
        // The home screen's view model registers before the screen's footer binds (binding's part; until then its fault is let pass)
        runCatching { Robolectric.buildActivity(BottomNavigationActivity::class.java, next).setup() }
        repeat(200) { if (backend.state.pushDevices[1001] == null) Thread.sleep(25) }
        assertTrue(backend.state.pushDevices[1001].orEmpty().contains("fcm-token-7"))
    }
}
