package com.belbetor.features.bottomNavigation.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.home.model.RecommendedGamesListItem
import backend.BackendServer
import com.belbetor.awaitMain as await
import com.belbetor.LauncherActivity
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 16: after a login the home tab shows the backend's game carousels (the balance has no view on home yet). */
@RunWith(RobolectricTestRunner::class)
class HomeFeedBindingTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().remove("is_first_launch").commit()
        backend.stop()
    }

    @Test
    fun loginOpensHomeWithTheGameCarousels() {
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit()
            .putBoolean("is_first_launch", false).commit()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val toLogin = await { shadowOf(launcher).nextStartedActivity }
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
        login.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AuthFragment>().single().navigateToHome()
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, await { shadowOf(login).nextStartedActivity }).setup().get()
        val host = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val feed = await { host.childFragmentManager.primaryNavigationFragment as? HomeFragment }
        await { feed.viewModel.homeItems.filterIsInstance<RecommendedGamesListItem>().firstOrNull() }
        val carousels = await { views(home.window.decorView).filterIsInstance<RecyclerView>().filter { (it.adapter?.itemCount ?: 0) > 0 && it.childCount > 0 && it.adapter !== feed.adapter }.ifEmpty { null } }
        val texts = carousels.flatMap { views(it) }.mapNotNull { (it as? TextView)?.text?.toString() }
        assertTrue(feed.adapter.itemCount == feed.viewModel.homeItems.size)
        assertTrue(texts.toString(), "Lucky Sevens" in texts)
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
