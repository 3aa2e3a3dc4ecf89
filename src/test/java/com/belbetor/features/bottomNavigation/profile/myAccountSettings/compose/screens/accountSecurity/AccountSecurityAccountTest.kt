package com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.screens.accountSecurity

import com.belbetor.awaitMain as await
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingFragment
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.menuRows
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.openAccountSettings
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.otp.OtpFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 58: the hub's account security row shows the SMS-login (OTP) status; switching it asks for an action code, which the code screen takes to WS:disableOTP. */
class AccountSecurityAccountTest : com.belbetor.AppTest() {
    @Test
    fun theSwitchShowsTheOtpStatusAndATapAsksForACode() {
        val activity = openAccountSettings()
        backend.state.account(1001)!!.addProperty("otp", true)
        val fragments = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        await { menuRows(fragments().filterIsInstance<AccountSettingFragment>().single())["Account security"] }.config[SemanticsActions.OnClick].action!!()
        val fragment = await { fragments().filterIsInstance<AccountSecurityFragment>().singleOrNull()?.takeIf { it.view != null } }
        val screen = fragment.view as ViewGroup
        // WS:isOTPEnabled's setting turns the switch on
        val model = androidx.lifecycle.ViewModelProvider(fragment)[AccountSecurityViewModel::class.java]
        await { model.uiState.value.takeIf { it.switchState && !it.isLoading } }
        val switch = await {
            (screen.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
                .firstOrNull { SemanticsProperties.ToggleableState in it.config }
        }
        assertEquals(null, backend.state.sentOtp(1001))
        switch.config[SemanticsActions.OnClick].action!!()
        // WS:getActionOTP sends the user a code and opens the code screen (CallbackHandler 8's action), whose code turns SMS login off
        val otp = await { HelpStart.shown<OtpFragment>(fragment.requireActivity()) }
        assertEquals(true, backend.state.account(1001)!!.get("otp").asBoolean)
        otp.binding.otpInput.setText(await { backend.state.sentOtp(1001) })
        await { backend.state.account(1001)!!.get("otp").asBoolean.takeIf { !it } }
    }
}
