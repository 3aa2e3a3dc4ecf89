package com.belbetor.features.bottomNavigation.profile.myAccountSettings.privaVik

import com.belbetor.awaitMain as await
import androidx.compose.ui.semantics.SemanticsActions
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingFragment
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.menuRows
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.openAccountSettings
import com.belbetor.features.otp.OtpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Job 61: the hub's take-a-break row offers the suspension periods; the chosen one goes to WS:suspendSelf (with SMS login on, with the code sent). */
class PrivaVikAccountTest : com.belbetor.AppTest() {
    /** Signed in, SMS login set [otpOn], the hub's take-a-break row tapped, "1 - week" (period 3, WEEK) chosen and the suspend button tapped once WS:isOTPEnabled has answered; gives the screen. */
    private fun suspendForAWeek(otpOn: Boolean): PrivaVikFragment {
        val activity = openAccountSettings()
        backend.state.account(1001)!!.addProperty("otp", otpOn)
        val fragments = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        await { menuRows(fragments().filterIsInstance<AccountSettingFragment>().single())["Take a break"] }.config[SemanticsActions.OnClick].action!!()
        val screen = await { fragments().filterIsInstance<PrivaVikFragment>().singleOrNull()?.takeIf { it.view != null } }
        assertEquals(7, screen.spinner.adapter.count)
        screen.spinner.setSelection(3)
        await { screen.privaVikViewModel.selectedBlockDay.takeIf { it == 3 } }
        // Each option shows the period that its position sends (ReminderPeriod: DAY to THREE_MONTHS)
        assertEquals(listOf("1 - day", "2 - days", "3 - days", "1 - week", "2 - weeks", "1 - month", "3 - months"),
            (0 until 7).map { HelpStart.texts(screen.spinner.adapter.getView(it, null, screen.spinner)).single() })
        await { screen.privaVikViewModel.isSuspended.takeIf { it == otpOn } }
        (screen.privaVikBinding.metaBinding.button as android.view.View).performClick()
        return screen
    }

    @Test
    fun theChosenPeriodSuspendsTheAccount() {
        val screen = suspendForAWeek(otpOn = false)
        assertEquals("3", await { backend.state.account(1001)!!.get("selfSuspension")?.asString })
        // The success dialog's animation plays to its end and closes it; its result (CallbackDispatcher 5) goes back to the hub
        val home = screen.requireActivity() as com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
        // Robolectric's window manager leaves every window hidden to the app (mAppVisible false), and a Lottie drawable plays only while shown:
        // the dialog's window is shown as a device's window manager shows it
        val dialog = await { (screen.childFragmentManager.findFragmentByTag("PrivaVikAnim") as androidx.fragment.app.DialogFragment?)?.dialog }
        dialog.window!!.decorView.parent.let { it.javaClass.getMethod("dispatchAppVisibility", Boolean::class.java).invoke(it, true) }
        HelpStart.awaitFrames { home.navController.currentDestination?.takeIf { it.id == com.belbetor.R.id.accountSettingFragment } }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withSmsLoginOnTheCodeScreenSuspendsWithTheSentCode() {
        val screen = suspendForAWeek(otpOn = true)
        // WS:getActionOTP's "code sent" opens the code screen (the graph's privaVikBlockedFragment action)
        val otp = await { HelpStart.shown<OtpFragment>(screen.requireActivity()) }
        assertNull(backend.state.account(1001)!!.get("selfSuspension"))
        otp.binding.otpInput.setText(await { backend.state.sentOtp(1001) })
        assertEquals("3", await { backend.state.account(1001)!!.get("selfSuspension")?.asString })
    }
}
