package com.belbetor.features.bottomNavigation.profile.myAccount

import com.belbetor.awaitMain as await
import app.messaging.FirebaseMessagingHolder
import app.userinfo.UserInfo
import backend.BackendServer
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.openProfileTab
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.tapProfileRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 53: the profile's account row opens my account, filled from WS:getUserInfo, WS:getUserLang and WS:getIDDocuments. */
@RunWith(RobolectricTestRunner::class)
class MyAccountAccountTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().remove("is_first_launch").commit()
        backend.stop()
    }

    @Test
    fun theAccountRowShowsTheUsersData() {
        val profile = openProfileTab()
        tapProfileRow(profile, "Account")
        val screen = await { profile.parentFragmentManager.fragments.filterIsInstance<MyAccountFragment>().singleOrNull()?.takeIf { it.view != null } }
        // The rows: username, language and the masked personal id, each from its own request
        val rows = await {
            screen.viewModel.itemsLiveData.value?.map { (it as? UserInfo)?.description }
                ?.takeIf { it[1] != "" && it[7] != "" && it[16] != "" }
        }
        assertEquals(listOf("demo", "English", "010*****345"), listOf(rows[1], rows[7], rows[16]))
        assertEquals(24, screen.binding.contentRecycler.adapter!!.itemCount)
    }
}
