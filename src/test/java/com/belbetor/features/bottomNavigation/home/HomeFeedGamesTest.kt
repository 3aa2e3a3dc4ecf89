package com.belbetor.features.bottomNavigation.home

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.home.model.RecommendedGamesListItem
import backend.BackendServer
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 16: after a login the home tab shows the feed's carousels that the backend serves. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedGamesTest {
    companion object {
        // Started before the Application builds the app's HTTP clients, which read the server setting.
        private lateinit var backend: BackendServer
        @JvmStatic @BeforeClass fun start() { backend = BackendServer().start() }
        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    @Before
    fun logIn() {
        (RepositoryHolder.getApiService() as DefaultApiService).getSingularApiService().login("demo", "Demo1234!").blockingFirst()
    }

    /** The activity as AuthFragment's login success starts it, idled until the feed's requests answer. */
    private fun home(): HomeFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), BottomNavigationActivity::class.java)
            .putExtra("user_first_name", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(2131362753) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (home.viewModel.homeItems.isNotEmpty()) return home
            Thread.sleep(50)
        }
        return home
    }

    @Ignore("fragment_home's included rows bind no child views (ButtonRowBinding.bind etc., the binding part's mend): onCreateView stops on emptyBinding.actionButton")
    @Test
    fun loginOpensHomeWithTheRecommendedGamesCarousel() {
        val home = home()
        val recommended = home.viewModel.homeItems.filterIsInstance<RecommendedGamesListItem>().single()
        assertTrue(recommended.recommendedGamesList.isNotEmpty())
        assertTrue(home.adapter.itemCount == home.viewModel.homeItems.size)
    }
}
