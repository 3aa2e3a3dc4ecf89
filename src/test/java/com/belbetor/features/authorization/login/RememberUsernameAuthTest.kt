package com.belbetor.features.authorization.login

import android.os.Looper
import com.belbetor.R
import com.belbetor.awaitMain
import com.belbetor.features.otp.OtpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 4's "save username" box (`app/ui/listeners/SwitchCheckListener`, the box's listener): what it records and hands on. */
class RememberUsernameAuthTest : com.belbetor.AppTest() {
    @Test
    fun aCheckedBoxGoesWithTheUsernameToTheCodeScreenAndIsKeptAfterTheLogin() {
        com.belbetor.prefs.c(1002, "old_user_id") // the last user on this device: no new-user dialog
        backend.state.account("otpuser")!!.addProperty("termsUpToDate", true)
        val (_, host, auth) = com.belbetor.openLogin()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        auth.binding.emailLayout.editText!!.setText("otpuser")
        auth.binding.rememberCheckBox.performClick()
        auth.binding.loginButton.performClick()

        val otp = awaitMain { host.childFragmentManager.primaryNavigationFragment as? OtpFragment }
        assertTrue(otp.requireArguments().getBoolean("IA_SAVE_USERNAME_ACTIVATED"))
        // The code logs in; the login screen it returns to (a new one) stores the choice
        otp.binding.otpInput.setText(backend.state.sentOtp(1002)!!)
        awaitMain { com.belbetor.prefs.a.getBoolean("save_username", false).takeIf { it } }
    }

    /** With no username typed the box records nothing (the view model gets the OTP request code), but its label still turns white. */
    @Test
    fun aBoxCheckedWithoutAUsernameRecordsNothing() {
        val (_, _, auth) = com.belbetor.openLogin()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        auth.binding.rememberCheckBox.performClick()

        assertTrue(auth.binding.rememberCheckBox.isChecked)
        assertFalse(auth.viewModel.saveUsernameEnabled)
        assertEquals(auth.requireContext().getColor(R.color.white), auth.binding.rememberCheckBox.currentTextColor)
    }
}
