package com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.screens.accountSecurity

import com.belbetor.awaitMain as await
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingFragment
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.menuRows
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.openAccountSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 58: the hub's account security row shows the SMS-login (OTP) status; switching it asks for an action code. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityAccountTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().remove("is_first_launch").commit()
        backend.stop()
    }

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
        // WS:getActionOTP sends the user a code
        await { backend.state.sentOtp(1001) }
    }
}
