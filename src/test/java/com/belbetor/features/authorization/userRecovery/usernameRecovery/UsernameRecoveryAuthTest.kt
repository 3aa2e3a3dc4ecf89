/*
 * Tests username recovery end to end against the in-process backend. openScreen walks from the
 * login screen through the recovery chooser to the form. recover fills and submits the form and
 * reports which result dialog appeared. Each test checks that dialog's tag together with the
 * backend's record of sent usernames.
 */
package com.belbetor.features.authorization.userRecovery.usernameRecovery

import android.os.Looper
import android.view.View
import com.belbetor.R
import com.belbetor.awaitMain as await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 9: forgot password -> "forgot username" -> personal id and mobile -> the stand-in sends the username. */
class UsernameRecoveryAuthTest : com.belbetor.AppTest() {
    /** Opens the username recovery screen from the login screen. */
    private fun openScreen(): UsernameRecoveryFragment {
        val (_, host, auth) = com.belbetor.openLogin()
        auth.binding.passwordBinding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The chooser is the last fragment added to the host. Its icFrontImage row leads here,
        // where reIcon leads to password recovery in the password tests.
        host.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.icFrontImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Checking the destination first makes a wrong navigation fail here, before single(),
        // which throws on zero or several matching fragments.
        assertEquals(R.id.usernameRecoveryFragment, host.navController.currentDestination?.id)
        return host.childFragmentManager.fragments.filterIsInstance<UsernameRecoveryFragment>().single()
    }

    /** Submits the username recovery form; gives the dialog tag it ends on. */
    private fun recover(personalId: String, mobile: String): String {
        val screen = openScreen()
        // The first field takes the personal id and the second the mobile number, in the order the
        // parameters are passed.
        screen.binding.usernameInput.setText(personalId)
        screen.binding.emailInput.setText(mobile)
        screen.binding.submitButton.performClick()
        return await {
            // firstOrNull gives null while none of the three dialogs is attached, and otherwise
            // the first tag found. The sent, not-found and alert outcomes are told apart by tag
            // alone.
            listOf("USERNAME_RECOVERY_USER_NAME_SENT", "USER_NAME_NOT_FOUND", "USER_NAME_RECOVERY_DIALOG_ALERT_ALERT")
                .firstOrNull { screen.parentFragmentManager.findFragmentByTag(it) != null }
        }
    }

    @Test
    fun theRightPersonalIdAndMobileGetTheUsernameSent() {
        assertEquals("USERNAME_RECOVERY_USER_NAME_SENT", recover("01001012345", "555000111"))
        // The backend logs each username it sends. demo is the account matching this personal id
        // and mobile.
        assertTrue(backend.state.sentUsernames.contains("demo"))
    }

    @Test
    fun aViewModelSetAfterTheFirstBindFillsTheForm() {
        val screen = openScreen()
        // A fresh view model is assigned after the screen has bound its own, so the form must
        // follow the new model's value.
        val viewModel = UsernameRecoveryViewModel()
        viewModel.usernameText.value = "01001012345"
        screen.binding.viewModel = viewModel
        // The binding's update runs on the main looper, so the looper is drained before the field
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("01001012345", screen.binding.usernameInput.text.toString())
    }

    @Test
    fun anUnknownPersonalIdSendsNothing() {
        // An id the backend has no account for ends on the not-found dialog and leaves the sent
        // list empty.
        assertEquals("USER_NAME_NOT_FOUND", recover("99999999999", "555000111"))
        assertTrue(backend.state.sentUsernames.isEmpty())
    }
}
