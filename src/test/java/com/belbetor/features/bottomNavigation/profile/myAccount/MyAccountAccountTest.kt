package com.belbetor.features.bottomNavigation.profile.myAccount

import com.belbetor.awaitMain as await
import app.userinfo.UserInfo
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 53: the profile's account row opens my account, filled from WS:getUserInfo, WS:getUserLang and WS:getIDDocuments (and the access limit's end that the profile had). */
class MyAccountAccountTest : com.belbetor.AppTest() {
    @Test
    fun theAccountRowShowsTheUsersData() {
        val screen = HelpStart.openRow<MyAccountFragment>("Account")
        // The rows: username, status (no restriction: no time left), language and the masked personal id, each from its own request
        val rows = await {
            screen.viewModel.itemsLiveData.value?.map { (it as? UserInfo)?.description }
                ?.takeIf { it[1] != "" && it[7] != "" && it[16] != "" }
        }
        assertEquals(listOf("demo", "Verified", "English", "010*****345"), listOf(rows[1], rows[3], rows[7], rows[16]))
        assertEquals(24, screen.binding.contentRecycler.adapter!!.itemCount)
        // The list's rows bind them: the title row, then each row's value and label
        val shown = await { HelpStart.texts(screen.binding.contentRecycler).takeIf { "demo" in it } }
        assertEquals(listOf(screen.getString(R.string.account_info), "demo", screen.getString(R.string.account_nik_name)), shown.take(3))
        // and each label names its row's value (the user id stood over "Account first name")
        assertEquals(listOf("1001", "User ID"), shown.subList(3, 5))
        // The masked password's row (4) opens the password change screen
        screen.binding.contentRecycler.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        await { HelpStart.shown<com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeFragment>(screen.requireActivity()) }
    }

    @Test
    fun aRestrictedAccountShowsTheTimeLeftOfItsRestriction() {
        backend.state.account("demo")!!.addProperty("restrictedUntil", "2030-01-01T00:00:00+04:00")
        val profile = HelpStart.openProfile()
        // The profile's WS:getAccountAccessLimit answer holds the end, which the account row hands on
        await { profile.userIdentifier?.takeIf { it.isNotEmpty() } }
        HelpStart.tapRow(profile.binding.profilePageTitleRecycler, "Account")
        val screen = await { HelpStart.shown<MyAccountFragment>(profile.requireActivity()) }
        val status = await { (screen.viewModel.itemsLiveData.value?.get(3) as? UserInfo)?.description?.takeIf { it.startsWith("Verified") } }
        assertTrue(status, status.matches(Regex("Verified \\d+ Day \\d{2}:\\d{2}")))
    }

    /** Job 53's load error: a failed WS:getUserInfo fills the account's rows with the "-1" placeholders (MyAccountViewModelCallback 8). */
    @Test
    fun aFailedUserLoadShowsThePlaceholders() {
        backend.state.failing.add("WS:getUserInfo")
        val screen = HelpStart.openRow<MyAccountFragment>("Account")
        await { screen.viewModel.itemsLiveData.value?.map { (it as? UserInfo)?.description }?.takeIf { it[1] == "-1" } }
        // whose rows show as not verified (its colour and text 2131100904 and 2132017661 were declared nowhere: the list threw binding them)
        await { HelpStart.texts(screen.binding.contentRecycler).takeIf { "Not verified" in it } }
    }
}
