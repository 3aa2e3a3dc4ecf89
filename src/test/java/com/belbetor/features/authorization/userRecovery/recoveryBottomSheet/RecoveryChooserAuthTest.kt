package com.belbetor.features.authorization.userRecovery.recoveryBottomSheet

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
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

/** Job 11: "forgot password" on the login screen opens the recovery chooser; its password row opens password recovery. */
@RunWith(RobolectricTestRunner::class)
class RecoveryChooserAuthTest {
    private val prefs = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication())

    @After
    fun forget() { com.belbetor.settleMain(); prefs.a.edit().clear().commit() }

    @Test
    fun forgotPasswordOpensTheChooserThenPasswordRecovery() {
        val backend = BackendServer().start()
        prefs.b("is_first_launch", false)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.loginBaseLayoutNavHost) as NavHostFragment
        val auth = host.childFragmentManager.primaryNavigationFragment as AuthFragment

        auth.binding.passwordBinding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.userInformationRecoveryBottomSheetDialogFragment, host.navController.currentDestination?.id)

        // The chooser's own step ends at the navigation; the recovery screen's view is job 10's.
        host.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.reIcon).performClick()
        assertEquals(R.id.passwordRecoveryInitFragment, host.navController.currentDestination?.id)
        backend.stop()
    }
}
