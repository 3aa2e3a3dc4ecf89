/*
 * Checks the launcher's gate on USB debugging under Robolectric. Each test clears the process's
 * preference store, sets the debugging setting, then creates the launcher. With debugging off, the
 * launcher starts login and finishes, and that login opens on the languages screen. With it on,
 * nothing is started, though the launcher still finishes.
 */
package com.belbetor

import android.provider.Settings
import app.messaging.FirebaseMessagingHolder
import com.belbetor.features.authorization.loginActivity.LoginActivity
import navigation.NavigationUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    private fun launch(adbEnabled: Int): LauncherActivity {
        // The app keeps one preference store for the process: start each test as a first launch
        FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().clear().commit()
        // Written before create(), because the tests read the launcher's outcome as soon as
        // create() returns.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ADB_ENABLED, adbEnabled)
        return Robolectric.buildActivity(LauncherActivity::class.java).create().get()
    }

    @Test
    fun withoutUsbDebuggingTheGateOpensLoginOnTheLanguagesScreen() {
        val launcher = launch(0)
        // Robolectric's shadow records each started intent; this takes the first one, or null if
        // none.
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(LauncherActivity.LOGIN_ACTIVITY, next.component?.className)
        assertTrue(launcher.isFinishing)
        // A first launch ("is_first_launch" not yet stored) starts the auth graph at the languages screen
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        // setup() has already run the activity to resume, so the nav host's graph has picked its
        // start destination.
        val screen = NavigationUtils.findController(login, R.id.loginBaseLayoutNavHost).currentDestination
        assertEquals(R.id.languages, screen?.id)
    }

    @Test
    fun withUsbDebuggingTheGateBlocksAndFinishes() {
        val launcher = launch(1)
        // Null means the gate started no activity at all.
        assertNull(shadowOf(launcher).nextStartedActivity)
        assertTrue(launcher.isFinishing)
    }
}
