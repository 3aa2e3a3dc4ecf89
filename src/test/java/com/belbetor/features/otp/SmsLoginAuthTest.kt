package com.belbetor.features.otp

import android.os.Looper
import android.view.View
import app.regulations.RegulationsDialogFragment
import com.belbetor.awaitMain
import flow.AccountFlowType
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 5: SMS login from the login screen (and an OTP account's password login): WS:getSmsCode, the code screen, the code the stand-in sent (WS:loginOtp), then home. */
class SmsLoginAuthTest : com.belbetor.AppTest() {
    /** The login screen with the OTP user typed and its login button tapped; gives the code screen it opens. */
    private fun codeScreen(): Pair<LoginActivity, OtpFragment> {
        com.belbetor.prefs.c(1002, "old_user_id") // the last user on this device: no new-user dialog
        val (login, host, auth) = com.belbetor.openLogin()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        auth.binding.emailLayout.editText!!.setText("otpuser")
        auth.binding.loginButton.performClick()
        return login to awaitMain { host.childFragmentManager.primaryNavigationFragment as? OtpFragment }
    }

    @Test
    fun theSentCodeLogsInAndOpensHome() {
        backend.state.account("otpuser")!!.addProperty("termsUpToDate", true)
        val (login, otp) = codeScreen()
        // No number in the login's flow or WS:getSmsCode's answer: the subtitle is the sentence alone (it began "null")
        assertEquals(otp.getString(com.belbetor.R.string.login_screen_phone_end), otp.binding.subtitle.text.toString())
        otp.binding.otpInput.setText(backend.state.sentOtp(1002)!!)
        assertEquals(BottomNavigationActivity::class.java.name, awaitMain { shadowOf(login).nextStartedActivity }.component?.className)
    }

    /** Job 5's high-security login: the OTP user's password (WS:login, logged on with 122) opens the code screen, whose code (WS:loginOtp type 3) goes home. */
    @Test
    fun anOtpAccountsPasswordLoginGoesHomeWithTheSentCode() {
        backend.state.account("otpuser")!!.addProperty("termsUpToDate", true)
        com.belbetor.prefs.c(1002, "old_user_id")
        val (login, host, auth) = com.belbetor.openLogin()
        com.belbetor.submitLogin(auth, "otpuser", "Secret123!")
        val otp = awaitMain { host.childFragmentManager.primaryNavigationFragment as? OtpFragment }
        assertEquals(AccountFlowType.HighSecurityLogin, otp.viewModel.bundle.getSerializable("enum"))
        otp.binding.otpInput.setText(backend.state.sentOtp(1002)!!)
        assertEquals(BottomNavigationActivity::class.java.name, awaitMain { shadowOf(login).nextStartedActivity }.component?.className)
    }

    /** Job 69: the login that the code completes meets terms the user has not accepted since they changed. */
    @Test
    fun outdatedTermsGetTheUpdatedTermsDialogInsteadOfHome() {
        val (login, otp) = codeScreen()
        otp.binding.otpInput.setText(backend.state.sentOtp(1002)!!)
        val host = login.supportFragmentManager.findFragmentById(com.belbetor.R.id.loginBaseLayoutNavHost)!!
        awaitMain { host.childFragmentManager.findFragmentByTag("REGULATION_DIALOG_TERMS_AND_CONDITION_UPDATE") as RegulationsDialogFragment? }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aWrongCodeStaysOnTheCodeScreen() {
        val (login, otp) = codeScreen()
        otp.binding.otpInput.setText(if (backend.state.sentOtp(1002) == "0000") "1111" else "0000")
        // The stand-in refuses it with 119, which the screen marks as a wrong code (its error row)
        awaitMain { otp.viewModel.wrongCode.value }
        assertEquals(View.VISIBLE, otp.binding.inputField.root.visibility)
        assertEquals(otp.getString(com.belbetor.R.string.otp_incorrect_error_message), otp.binding.inputField.textView.text.toString())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** The resend label shows once the countdown ends; its tap sends a new code (WS:getSmsCode) and the countdown starts again. */
    @Test
    fun theResendLabelSendsANewCodeOnceTheCountdownEnds() {
        val (_, otp) = codeScreen()
        val resend = otp.binding.resendLabel
        assertEquals(View.GONE, resend.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, resend.visibility)
        backend.state.useOtp(1002, backend.state.sentOtp(1002)!!) // the first code is used up
        resend.performClick()
        awaitMain { backend.state.sentOtp(1002) }
        assertEquals(View.GONE, awaitMain { resend.visibility.takeIf { it == View.GONE } })
    }

    @Test
    fun theCursorStaysAtTheCodesEnd() {
        val input = codeScreen().second.binding.otpInput
        input.setText("12")
        input.setSelection(0)
        input.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED)
        assertEquals(2, input.selectionStart)
    }
}
