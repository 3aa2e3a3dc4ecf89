package com.belbetor.features.bottomNavigation.profile.myAccount

import com.belbetor.awaitMain as await
import app.language.dialog.LanguageDialogFragment
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.otp.OtpFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 62: my account's language row, a language picked in its dialog, WS:getActionOTP, then the code screen's WS:changeLang with the code sent. */
class CommunicationLanguageAccountTest : com.belbetor.AppTest() {
    /** My account's language row tapped and Russian picked in its dialog; gives the code screen that the sent OTP opens. */
    private fun codeScreen(): OtpFragment {
        val screen = HelpStart.openRow<MyAccountFragment>("Account")
        // The language row (7) may stand below the shown rows
        screen.binding.contentRecycler.scrollToPosition(7)
        HelpStart.tapRow(screen.binding.contentRecycler, "English")
        val dialog = await { screen.childFragmentManager.findFragmentByTag("COMMUNICATION_LANGUAGE_DIALOG") as LanguageDialogFragment? }
        dialog.binding.thirdOption.isChecked = true
        // The dialog hands the pick on after 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return await { HelpStart.shown<OtpFragment>(screen.requireActivity()) }
    }

    @Test
    fun thePickedLanguageIsChangedWithTheSentCode() {
        val otp = codeScreen()
        // The subtitle names the user's number, which the code went to (my account's phone row)
        assertEquals("555000111" + otp.getString(com.belbetor.R.string.login_screen_phone_end), otp.binding.subtitle.text.toString())
        otp.binding.otpInput.setText(backend.state.sentOtp(1001)!!)
        assertEquals("ru", await { backend.state.account(1001)!!.get("language").asString.takeIf { it == "ru" } })
    }

    @Test
    fun aWrongCodeKeepsTheLanguage() {
        val otp = codeScreen()
        val before = backend.state.account(1001)!!.get("language").asString
        otp.binding.otpInput.setText(if (backend.state.sentOtp(1001) == "0000") "1111" else "0000")
        // WS:changeLang's refusal (119) reaches the code screen as a wrong code
        await { otp.viewModel.wrongCode.value }
        assertEquals(before, backend.state.account(1001)!!.get("language").asString)
    }
}
