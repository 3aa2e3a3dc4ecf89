package com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose

import com.belbetor.awaitMain as await
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.ViewModelProvider
import app.account.response.UserProfileResponseModel
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs "demo" in from the launcher, opens home and goes to the account settings hub through the graph's action. */
fun openAccountSettings(): BottomNavigationActivity {
    val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, com.belbetor.signIn())
    // The graph's own action (the profile's settings row navigates the same id), taken before home's screen is shown
    home.create().get().navController.navigate(R.id.action_navigation_profile_to_accountSettingFragment)
    shadowOf(android.os.Looper.getMainLooper()).idle()
    return home.start().resume().visible().get()
}

/** The hub's menu rows on screen (the Compose semantics tree), by their text. */
fun menuRows(fragment: AccountSettingFragment): Map<String, SemanticsNode> =
    ((fragment.view as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
        .mapNotNull { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.firstOrNull()?.let { it.text to node } }
        .toMap()

/** Job 55: the account settings hub, opened through the bottom navigation graph, shows its menu and the signed-in user. */
class AccountSettingsAccountTest : com.belbetor.AppTest() {
    @Test
    fun theHubShowsItsMenuAndTheSignedInUser() {
        val activity = openAccountSettings()
        await { activity.navController.currentDestination?.takeIf { it.id == R.id.accountSettingFragment } }
        assertEquals("Settings", activity.supportActionBar?.title?.toString()) // the main toolbar names it (it kept the profile's title)
        val fragment = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AccountSettingFragment>().single()
        // WS:isSessionActive and WS:getUserInfo both answer before the user's data is set
        val userData = await { ViewModelProvider(fragment)[AccountSettingsViewModel::class.java].uiState.value.userData }
        assertEquals("demo", (userData.second as UserProfileResponseModel).userName)
        assertEquals(listOf("Change password", "Account security", "Biometric login", "Access history", "Take a break", "Contact us"),
            await { menuRows(fragment).keys.toList().takeIf { it.isNotEmpty() } })
    }

    /** Job 55's contact row: its tap (the view model's selectItem) loads the static contact document, whose phones a dialog shows. */
    @Test
    fun contactUsShowsTheContactPhones() {
        val activity = openAccountSettings()
        val fragment = await { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AccountSettingFragment>().singleOrNull()?.takeIf { it.view != null } }
        HelpStart.composeClick(fragment, "Contact us")
        assertEquals(listOf("Contact us", "+995 32 200 00 00, +995 32 200 00 01", "OK"), HelpStart.awaitFrames { HelpStart.dialogTexts() })
        assertEquals(R.id.accountSettingFragment, activity.navController.currentDestination?.id)
    }
}
