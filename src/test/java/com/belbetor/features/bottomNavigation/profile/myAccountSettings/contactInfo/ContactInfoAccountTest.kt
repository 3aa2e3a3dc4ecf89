/*
 * Drives contact changes from the profile. My account's email or phone row opens the update
 * screen, whose save opens the code screen. The code typed there decides whether the backend
 * account's email or tel changes. codeScreen holds the shared navigation, and each test then types
 * a code read from, or chosen against, backend.state.sentOtp. A local ChatServer records chat
 * triggers, and endChat deinitialises the chat SDK and stops that server after each test.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.contactInfo

import com.belbetor.awaitMain as await
import android.os.Looper
import chatserver.ChatServer
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.myAccount.MyAccountFragment
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import com.belbetor.features.bottomNavigation.profile.profileInit.openProfileWithChat
import com.belbetor.features.otp.OtpFragment
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.salesiqembed.ZohoSalesIQ
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 57: my account's email and phone rows open the contact screen, whose save opens the code screen that sends
 * WS:updateContactInfo; a phone change's second wrong code starts the chat trigger "phone-number-change-fail".
 */
class ContactInfoAccountTest : com.belbetor.AppTest() {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own started
     * server.
     */
    private val chat = ChatServer().start()

    @After
    fun endChat() { ZohoSalesIQ.deInit(null); chat.stop() }

    /** My account's row [row] (10: email, 11: phone) tapped, [contact] and the password typed and saved; gives the code screen it opens. */
    private fun codeScreen(row: Int, contact: String, password: String = "Demo1234!", profile: () -> ProfileFragment = HelpStart::openProfile): OtpFragment {
        // The profile factory lets one test open the profile already wired to the chat.
        val account = profile().let { HelpStart.tapRow(it.binding.profilePageTitleRecycler, "Account"); await { HelpStart.shown<MyAccountFragment>(it.requireActivity()) } }
        val list = account.binding.contentRecycler
        list.scrollToPosition(row)
        // Idling the main looper after the scroll lets the row be laid out, since
        // findViewHolderForAdapterPosition gives null for rows that are not bound.
        shadowOf(Looper.getMainLooper()).idle()
        await { list.findViewHolderForAdapterPosition(row)?.itemView }.performClick()
        val screen = await { HelpStart.shown<UpdateContactInfoFragment>(account.requireActivity()) }
        screen.binding.emailInput.setText(contact)
        screen.binding.phoneInput.setText(password)
        screen.binding.saveButton.performClick()
        return await { HelpStart.shown<OtpFragment>(account.requireActivity()) }
    }

    @Test
    fun theNewPhoneIsSavedWithTheCodeSentToIt() {
        val otp = codeScreen(11, "555123456")
        // The code screen names the number the code went to (it showed "null")
        assertTrue(HelpStart.texts(otp.requireView()).contains("555123456: enter the code we sent to this number"))
        otp.binding.otpInput.setText(backend.state.sentOtp(1001)!!)
        // The stored number carries 995 before the typed 555123456, and takeIf polls until tel
        // differs from the old 555000111.
        assertEquals("995555123456", await { backend.state.account(1001)!!.get("tel").asString.takeIf { it != "555000111" } })
    }

    @Test
    fun aWrongCodeKeepsThePhone() {
        val otp = codeScreen(11, "555123456")
        // Picks a code that cannot match: 1111 when the sent code is 0000, otherwise 0000.
        otp.binding.otpInput.setText(if (backend.state.sentOtp(1001) == "0000") "1111" else "0000")
        // WS:updateContactInfo's refusal (119) reaches the code screen as a wrong code
        await { otp.viewModel.wrongCode.value }
        // Read once wrongCode has been set, so the refused request has already been answered.
        assertEquals("555000111", backend.state.account(1001)!!.get("tel").asString)
    }

    @Test
    fun theNewEmailIsSavedWithThePassword() {
        val otp = codeScreen(10, "new@example.com")
        otp.binding.otpInput.setText("1234")
        assertEquals("new@example.com", await { backend.state.account(1001)!!.get("email").asString.takeIf { it != "demo@example.com" } })
    }

    @Test
    fun aSecondWrongPhoneCodeOpensTheChat() {
        val otp = codeScreen(11, "555123456", profile = ::openProfileWithChat)
        val wrong = if (backend.state.sentOtp(1001) == "0000") "1111" else "0000"
        otp.binding.otpInput.setText(wrong)
        // The second wrong entry only counts once the first failure is recorded.
        await { otp.viewModel.hasFailedOnce.takeIf { it } }
        // Clears the field between the two attempts, so the second one is a fresh change of text.
        otp.binding.otpInput.setText("")
        otp.binding.otpInput.setText(wrong)
        // Each trigger is a triple whose third item is its name, and singleOrNull waits until
        // exactly one trigger has arrived.
        assertEquals("phone-number-change-fail", await { chat.triggers.singleOrNull() }.third)
        val app = RuntimeEnvironment.getApplication()
        // Polls the application's started activities until the chat activity appears.
        await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ChatActivity::class.java.name } }
    }
}
