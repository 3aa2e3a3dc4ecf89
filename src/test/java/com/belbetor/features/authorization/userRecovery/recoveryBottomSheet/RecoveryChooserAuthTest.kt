package com.belbetor.features.authorization.userRecovery.recoveryBottomSheet

import android.os.Looper
import android.view.View
import com.belbetor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 11: "forgot password" on the login screen opens the recovery chooser; its password row opens password recovery. */
class RecoveryChooserAuthTest : com.belbetor.AppTest() {
    @Test
    fun forgotPasswordOpensTheChooserThenPasswordRecovery() {
        val (_, host, auth) = com.belbetor.openLogin()

        auth.binding.passwordBinding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.userInformationRecoveryBottomSheetDialogFragment, host.navController.currentDestination?.id)

        // The chooser's own step ends at the navigation; the recovery screen's view is job 10's.
        host.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.reIcon).performClick()
        assertEquals(R.id.passwordRecoveryInitFragment, host.navController.currentDestination?.id)
    }
}
