package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import android.view.View
import app.databinding.IconTextBinding
import com.belbetor.awaitMain as await
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import io.sentry.hints.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 23 and 28: the game's fold icon leaves it for the main screen's "last game" bar, whose tap opens the game again (openGame); the new intent reloads the profile. */
class FoldGameLaunchTest : com.belbetor.AppTest() {
    @Test
    fun foldedGameShowsInTheBarAndReopens() {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java, com.belbetor.signIn()).setup()
        val game = Robolectric.buildActivity(TorriLixActivity::class.java,
            AppUtils.createTorriLixIntent(5003, main.get(), "Lucky Sevens", "3", 7, "studio-b", null, "slot")).setup().get()
        await { shadowOf(game.webView).lastLoadedUrl }
        game.binding.avatarView.performClick()
        val back = await { shadowOf(game).nextStartedActivity }
        // The game keeps the cms id and category it was opened with (the start asked the game's info by its game id and took that as both)
        assertEquals(3, back.getIntExtra("cms_id", -1))
        assertEquals(7, back.getIntExtra("game_category_id", -1))
        synchronized(backend.state) { backend.state.websiteRequests.clear() }
        main.newIntent(back)
        // The new intent reloads the user's profile (loadUserProfile: WS:getUserInfo, not WS:isSessionActive)
        await { synchronized(backend.state) { backend.state.websiteRequests.toList() }.takeIf { "getUserInfo" in it } }
        val bar = main.get().binding.drawerBinding
        assertEquals(View.VISIBLE, bar.root.visibility)
        assertEquals("Lucky Sevens", (bar.views[1] as IconTextBinding).subtitleView.text.toString())
        (bar.views[1] as IconTextBinding).rootView.performClick()
        val again = await { shadowOf(main.get()).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name, again.component?.className)
        assertEquals(5003, again.getIntExtra("game_id", -1))
    }
}
