package com.belbetor.features.bottomNavigation.profile.myAccountSettings.privaVik

import com.belbetor.awaitMain as await
import androidx.compose.ui.semantics.SemanticsActions
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingFragment
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.menuRows
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.openAccountSettings
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 61: the hub's take-a-break row offers the suspension periods; the chosen one goes to WS:suspendSelf. */
class PrivaVikAccountTest : com.belbetor.AppTest() {
    @Test
    fun theChosenPeriodSuspendsTheAccount() {
        val activity = openAccountSettings()
        val fragments = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        await { menuRows(fragments().filterIsInstance<AccountSettingFragment>().single())["Take a break"] }.config[SemanticsActions.OnClick].action!!()
        val screen = await { fragments().filterIsInstance<PrivaVikFragment>().singleOrNull()?.takeIf { it.view != null } }
        assertEquals(7, screen.spinner.adapter.count)
        // "1 month", then the suspend button; WS:isOTPEnabled (off for demo) has answered first
        screen.spinner.setSelection(3)
        await { screen.privaVikViewModel.selectedBlockDay.takeIf { it == 3 } }
        (screen.privaVikBinding.metaBinding.button as android.view.View).performClick()
        assertEquals("3", await { backend.state.account(1001)!!.get("selfSuspension")?.asString })
    }
}
