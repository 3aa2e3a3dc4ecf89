package com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory

import com.belbetor.awaitMain as await
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.messaging.FirebaseMessagingHolder
import app.transactions.TransactionItem
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Signs "demo" in from the launcher and opens the bottom bar's profile tab ([beforeTab] runs once home's activity is created). */
fun openProfileTab(beforeTab: () -> Unit = {}): ProfileFragment {
    FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().putBoolean("is_first_launch", false).commit()
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    val login = Robolectric.buildActivity(LoginActivity::class.java, await { shadowOf(launcher).nextStartedActivity }).setup().get()
    (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
    login.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AuthFragment>().single().navigateToHome()
    val controller = Robolectric.buildActivity(BottomNavigationActivity::class.java, await { shadowOf(login).nextStartedActivity }).create()
    beforeTab()
    controller.get().navView.selectedItemId = R.id.navigation_profile
    shadowOf(android.os.Looper.getMainLooper()).idle()
    controller.start().postCreate(null).resume().visible()
    return await {
        controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ProfileFragment>().singleOrNull()?.takeIf { it.view != null }
    }
}

/** Taps the profile list's row that shows [title]. */
fun tapProfileRow(profile: ProfileFragment, title: String) {
    val list = profile.binding.profilePageTitleRecycler
    await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in texts(it) } }.performClick()
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** Job 54: the profile's transaction history row opens the user's transactions (WS:getUsersTransactions). */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryAccountTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().remove("is_first_launch").commit()
        backend.stop()
    }

    @Test
    fun theRowShowsTheUsersGeneralTransactions() {
        val profile = openProfileTab()
        tapProfileRow(profile, "Transaction history")
        val screen = await { profile.requireActivity().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<TransactionFragment>().singleOrNull() }
        val rows = await { ViewModelProvider(screen)[TransactionHistoryViewModel::class.java].uiState.value.generalTransactions.takeIf { it.isNotEmpty() } }
        // The general list, newest first; not the game list's row, not another user's
        assertEquals(listOf("7002", "7001"), rows.filterIsInstance<TransactionItem>().map { it.item.id })
    }
}
