package com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange

import com.belbetor.awaitMain as await
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingFragment
import com.belbetor.features.otp.OtpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 56: the profile's settings row, the hub's "Change password", the live password rules, then WS:changePassword with the code that WS:getActionOTP sent. */
class PasswordChangeAccountTest : com.belbetor.AppTest() {
    /** The password change screen, opened from the profile tab's account settings row. */
    private fun passwordScreen(): PasswordChangeFragment {
        val hub = HelpStart.openRow<AccountSettingFragment>("Notifications")
        HelpStart.composeClick(hub, "Change password")
        return await { HelpStart.shown<PasswordChangeFragment>(hub.requireActivity()) }
    }

    /** Types the current password and the new one twice, then taps the change button. */
    private fun submit(screen: PasswordChangeFragment, current: String, new: String) {
        screen.binding.passwordEditText.setText(current)
        screen.binding.newPasswordEditText.setText(new)
        screen.binding.repeatEditText.setText(new)
        screen.binding.submitButton.performClick()
    }

    private fun demoPassword(password: String) = backend.state.passwordMatches(backend.state.account(1001)!!, password)

    /** Its forgot-password text: recovery for the signed-in user, whose code step shows no back arrow to the login screen. */
    @Test
    fun forgotPasswordRecoversWithoutTheLoginsBackArrow() {
        val screen = passwordScreen()
        screen.binding.hintText.performClick()
        val init = await { HelpStart.shown<com.belbetor.features.authorization.userRecovery.passwordRecovery.passwordRecoveryInit.PasswordRecoveryInitFragment>(screen.requireActivity()) }
        init.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(com.belbetor.R.id.password_recovery_init_username_layout).editText!!.setText("demo")
        init.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(com.belbetor.R.id.password_recovery_init_tel_layout).editText!!.setText("555000111")
        init.binding.submitButton.performClick()
        val recovery = await { HelpStart.shown<com.belbetor.features.authorization.userRecovery.passwordRecovery.PasswordRecoveryFragment>(screen.requireActivity()) }
        assertEquals(android.view.View.GONE, recovery.toolbar.ivBack.visibility)
    }

    @Test
    fun theNewPasswordIsSetWithTheSentCode() {
        val screen = passwordScreen()
        screen.binding.newPasswordEditText.setText("abc1")
        // Each rule's mark follows the typed password: lower case and number met, the others not
        val marks = listOf(screen.lowCaseValidation, screen.numberValidation, screen.upperCaseValidation, screen.symbolValidation, screen.lengthValidation)
            .map { shadowOf(await { it.compoundDrawablesRelative[0] }).createdFromResId }
        assertEquals(listOf(R.drawable.ic_verified_green, R.drawable.ic_verified_green) + List(3) { R.drawable.ic_verified_unchecked }, marks)
        submit(screen, "Demo1234!", "Newpass99!")
        val otp = await { HelpStart.shown<OtpFragment>(screen.requireActivity()) }
        val code = backend.state.sentOtp(1001)!!
        // A wrong code is refused on the code screen and keeps the old password
        otp.binding.otpInput.setText(if (code == "0000") "1111" else "0000")
        await { otp.viewModel.wrongCode.value }
        assertTrue(demoPassword("Demo1234!"))
        otp.binding.otpInput.setText(code)
        await { demoPassword("Newpass99!").takeIf { it } }
        assertFalse(demoPassword("Demo1234!"))
        // Its success dialog closed, the code screen goes back to the password screen
        await { otp.childFragmentManager.findFragmentByTag("OtpSuccessAnimation") as androidx.fragment.app.DialogFragment? }.dismiss()
        await { HelpStart.shown<PasswordChangeFragment>(screen.requireActivity()) }
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedBeforeAnyCode() {
        val screen = passwordScreen()
        submit(screen, "Wrong1234!", "Newpass99!")
        // WS:changePassword's refusal (125) marks the current password wrong; no code is asked for
        val message = screen.getString(R.string.password_change_wrong_current)
        await { screen.binding.passwordInputField.errorText.text.toString().takeIf { it == message } }
        assertNull(backend.state.sentOtp(1001))
        assertTrue(demoPassword("Demo1234!"))
    }
}
