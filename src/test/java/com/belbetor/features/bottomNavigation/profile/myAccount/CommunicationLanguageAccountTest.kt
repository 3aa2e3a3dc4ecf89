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
    @Test
    fun thePickedLanguageIsChangedWithTheSentCode() {
        val screen = HelpStart.openRow<MyAccountFragment>("Account")
        HelpStart.tapRow(screen.binding.contentRecycler, "English")
        val dialog = await { screen.childFragmentManager.findFragmentByTag("COMMUNICATION_LANGUAGE_DIALOG") as LanguageDialogFragment? }
        dialog.binding.thirdOption.isChecked = true
        // The dialog hands the pick on after 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val otp = await { HelpStart.shown<OtpFragment>(screen.requireActivity()) }
        otp.binding.otpInput.setText(backend.state.sentOtp(1001)!!)
        assertEquals("ru", await { backend.state.account(1001)!!.get("language").asString.takeIf { it == "ru" } })
    }
}
