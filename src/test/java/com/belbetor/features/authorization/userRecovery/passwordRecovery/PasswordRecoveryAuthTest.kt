package com.belbetor.features.authorization.userRecovery.passwordRecovery

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.belbetor.R
import com.belbetor.features.authorization.userRecovery.passwordRecovery.passwordRecoveryInit.PasswordRecoveryInitFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 10: forgot password -> username and mobile -> the code the stand-in sent -> a new password. */
class PasswordRecoveryAuthTest : com.belbetor.AppTest() {
    private val demo = backend.state.account("demo")!!

    private fun until(what: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (what()) return; Thread.sleep(25) }
    }

    /** From the login screen (the launcher's, after the first launch) to the new-password step. */
    private fun toNewPassword(): PasswordRecoveryFragment {
        val (_, host, auth) = com.belbetor.openLogin()
        auth.binding.passwordBinding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.reIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val init = host.childFragmentManager.fragments.filterIsInstance<PasswordRecoveryInitFragment>().single()
        init.requireView().findViewById<TextInputLayout>(R.id.password_recovery_init_username_layout).editText!!.setText("demo")
        init.requireView().findViewById<TextInputLayout>(R.id.password_recovery_init_tel_layout).editText!!.setText("555000111")
        init.binding.submitButton.performClick()
        until { host.navController.currentDestination?.id == R.id.passwordRecoveryFragment }
        assertEquals(R.id.passwordRecoveryFragment, host.navController.currentDestination?.id)
        return host.childFragmentManager.fragments.filterIsInstance<PasswordRecoveryFragment>().single()
    }

    private fun submit(screen: PasswordRecoveryFragment, code: String) {
        screen.binding.otpInput.setText(code)
        screen.binding.emailEditText.setText("Fresh123!")
        screen.binding.codeEditText.setText("Fresh123!")
        screen.binding.submitButton.performClick()
        until { screen.viewModel.loadingVisible.value == false }
    }

    @Test
    fun theSentCodeSetsTheNewPassword() {
        val screen = toNewPassword()
        submit(screen, backend.state.sentOtp(1001)!!)
        assertTrue(backend.state.passwordMatches(demo, "Fresh123!"))
    }

    /** Biometric login on for this user but no kept credentials: the reset still ends in the success animation. */
    @Test
    fun aResetWithBiometricsOnButNoKeptCredentialsShowsTheSuccessAnimation() {
        val screen = toNewPassword()
        com.belbetor.prefs.b("biometric_switch_state", true)
        com.belbetor.prefs.d("save_user_for_notification", "demo")
        submit(screen, backend.state.sentOtp(1001)!!)
        assertTrue(screen.parentFragmentManager.findFragmentByTag("PAYMENT_ACCOUNT_DELETION_SUCCESS_ANIMATION") != null)
    }

    @Test
    fun aWrongCodeKeepsTheOldPassword() {
        val screen = toNewPassword()
        val wrong = if (backend.state.sentOtp(1001) == "0000") "1111" else "0000"
        submit(screen, wrong)
        assertFalse(backend.state.passwordMatches(demo, "Fresh123!"))
        assertTrue(backend.state.passwordMatches(demo, "Demo1234!"))
        // PasswordRecoveryCallbacks' error case: the blocking dialog the submit showed is dismissed, the refusal's status
        // kept; the refusal (119) shows the code's error row (PasswordRecoveryObserver 13).
        assertFalse(screen.blockingDialog!!.isAdded)
        assertEquals(119, screen.viewModel.animationState.value)
        assertEquals(View.VISIBLE, screen.binding.validationTxt.root.visibility)
    }

    /** The toolbar's back arrow (shown when reached from the login screen) goes back to the login screen. */
    @Test
    fun theBackArrowReturnsToTheLoginScreen() {
        val screen = toNewPassword()
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(screen)
        assertEquals(View.VISIBLE, screen.toolbar.ivBack.visibility)
        screen.toolbar.ivBack.performClick()
        assertEquals(R.id.garelData, nav.currentDestination?.id)
    }
}
