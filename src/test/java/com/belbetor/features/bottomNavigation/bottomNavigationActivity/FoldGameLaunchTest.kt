package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import android.view.View
import app.databinding.IconTextBinding
import backend.BackendServer
import com.belbetor.awaitMain as await
import com.belbetor.LauncherActivity
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import io.sentry.hints.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 23 and 28: the game's fold icon leaves it for the main screen's "last game" bar, whose tap opens the game again (openGame). */
@RunWith(RobolectricTestRunner::class)
class FoldGameLaunchTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().remove("is_first_launch").commit()
        backend.stop()
    }

    @Test
    fun foldedGameShowsInTheBarAndReopens() {
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit()
            .putBoolean("is_first_launch", false).commit()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, await { shadowOf(launcher).nextStartedActivity }).setup().get()
        (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
        login.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AuthFragment>().single().navigateToHome()
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java, await { shadowOf(login).nextStartedActivity }).setup()
        val game = Robolectric.buildActivity(TorriLixActivity::class.java,
            AppUtils.createTorriLixIntent(5003, main.get(), "Lucky Sevens", "3", 7, "studio-b", null, "slot")).setup().get()
        await { shadowOf(game.webView).lastLoadedUrl }
        game.binding.avatarView.performClick()
        main.newIntent(await { shadowOf(game).nextStartedActivity })
        val bar = main.get().binding.drawerBinding
        assertEquals(View.VISIBLE, bar.root.visibility)
        assertEquals("Lucky Sevens", (bar.views[1] as IconTextBinding).subtitleView.text.toString())
        (bar.views[1] as IconTextBinding).rootView.performClick()
        val again = await { shadowOf(main.get()).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name, again.component?.className)
        assertEquals(5003, again.getIntExtra("game_id", -1))
    }
}
