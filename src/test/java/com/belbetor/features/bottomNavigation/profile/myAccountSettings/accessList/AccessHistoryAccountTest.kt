package com.belbetor.features.bottomNavigation.profile.myAccountSettings.accessList

import androidx.compose.ui.semantics.SemanticsActions
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingFragment
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.menuRows
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.openAccountSettings
import network.accesslist.AccessListModel
import accesshistory.callbacks.AccessHistoryStateObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Signs in and opens the account settings hub's access history row; gives the screen once its list holds the logins. */
fun openAccessHistory(): AccessHistoryListFragment {
    val activity = openAccountSettings()
    val hub = await { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AccountSettingFragment>().singleOrNull() }
    await { menuRows(hub)["Access history"] }.config[SemanticsActions.OnClick].action!!()
    val screen = await { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AccessHistoryListFragment>().singleOrNull() }
    await { screen.accessHistoryListBinding.recyclerView.adapter!!.itemCount.takeIf { it > 0 } }
    return screen
}

/** Job 60: the hub's access history row opens the user's recent logins (WS:getAccessList over the last 180 days). */
class AccessHistoryAccountTest : com.belbetor.AppTest() {
    @Test
    fun theAccessHistoryRowShowsTheRecentLogins() {
        val screen = openAccessHistory()
        val list = screen.accessHistoryListBinding.recyclerView
        @Suppress("UNCHECKED_CAST")
        val ips = (screen.accessHistoryListViewModel.items.value as List<AccessListModel>).map { it.ipAddress }
        // This sign-in first, then the two stored ones of this user; not another user's
        assertEquals(listOf("127.0.0.1", "10.0.0.7", "10.0.0.5"), ips)
        assertEquals(3, list.childCount)
    }

    @Test
    fun aWindowWithNoLoginsShowsTheRangeRow() {
        val screen = openAccessHistory()
        // A range picked in the picker (its positive button's handler), noon UTC of 1 and 31 January 2020
        AccessHistoryStateObserver(screen, AccessHistoryStateObserver.CALLBACK_DATE_PICKER)(androidx.core.util.Pair(1577880000000L, 1580472000000L))
        val model = screen.accessHistoryListViewModel
        assertEquals(true, await { model.errorState.value?.takeIf { it == true } })
        assertTrue(model.items.value!!.isEmpty())
        // The range row names the window (nothing observed errorState with it, so it never showed)
        val row = screen.accessHistoryListBinding.itemsBinding
        assertEquals(android.view.View.VISIBLE, row.layout.visibility)
        assertEquals("No logins from 01 Jan 2020 to 31 Jan 2020", row.description.text.toString())
        // Its tap opens Material's range picker in the screen's theme (AccessHistoryClickListener 0)
        row.root.performClick()
        await { screen.parentFragmentManager.findFragmentByTag("Tag") as com.google.android.material.datepicker.MaterialDatePicker<*>? }
    }
}
