package com.belbetor

import android.view.View
import androidx.core.widget.NestedScrollView
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.faq.categories.CategoriesFragment
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import com.belbetor.features.bottomNavigation.slots.notifications.NotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch only: languages and their dialog,
 * notifications, the login form and its recovery sheet, then the main screen's tabs, the FAQ and the inbox list.
 * On each screen no control or text is 0 px or off the screen, and each tap reaches its control (ScreenWalk.tap).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class WalkFromStartTest : AppTest() {
    /** The faults of [root]'s controls once its loads have had 5 s to fill it (a balance is 0 px till it comes). */
    private fun look(root: View, shot: String) {
        var faults = emptyList<String>()
        for (second in 1..5) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            faults = ScreenWalk.faults(root, ScreenWalk.picture(root, shot)).filter { " px" in it || "off the screen" in it }
            if (faults.isEmpty()) return
        }
        assertEquals(shot, emptyList<String>(), faults)
    }

    private fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    @Test
    fun eachScreenOnTheWayInShowsItsControlsAndTakesTaps() {
        prefs.c(1001, "old_user_id") // the last user on this device: no new-user dialog
        val (login, host) = openLoginActivity()
        val screen = login.window.decorView
        look(screen, "languages")
        ScreenWalk.tap(login.findViewById<android.view.ViewGroup>(R.id.welcome_card).getChildAt(0))
        look(dialog(), "language dialog")
        ScreenWalk.tap(dialog().findViewById(R.id.communication_language_dialog_view3)) // English
        ScreenWalk.tap(login.findViewById(R.id.welcome_button))
        look(screen, "notifications")
        ScreenWalk.tap(login.findViewById(R.id.push_icon))
        val auth = awaitMain { host.childFragmentManager.primaryNavigationFragment as? AuthFragment }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the screen takes taps after its first seconds
        look(screen, "login")
        ScreenWalk.tap(login.findViewById(R.id.forgot_password_layout))
        look(dialog(), "recovery sheet")
        ShadowDialog.getLatestDialog()!!.dismiss()
        auth.binding.emailLayout.editText!!.setText("demo")
        auth.binding.passwordLayout.editText!!.setText("Demo1234!")
        ScreenWalk.tap(auth.binding.uSubmit.root)

        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java, awaitMain { shadowOf(login).nextStartedActivity }).setup().get()
        val home = main.window.decorView
        look(home, "home")
        ScreenWalk.tap(main.findViewById(R.id.hint_icon)) // the recommended-games hint's close
        for (tab in listOf(R.id.navigation_slots, R.id.velderio, R.id.navigation_games, R.id.navigation_profile)) {
            ScreenWalk.tap(main.navView.findViewById(tab))
            look(home, ScreenWalk.name(main.navView.findViewById(tab)))
        }
        val profile = awaitMain { HelpStart.shown<ProfileFragment>(main) }
        val list = profile.binding.profilePageTitleRecycler
        val faq = awaitMain { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "FAQ" in HelpStart.texts(it) } }
        profile.requireView().findViewById<NestedScrollView>(R.id.profile_scroll).scrollTo(0, list.top + faq.top)
        ScreenWalk.tap(faq)
        awaitMain { HelpStart.shown<CategoriesFragment>(main) }
        look(home, "faq")
        val toolbar = main.findViewById<android.view.ViewGroup>(R.id.activity_bottom_navigation_view3)
        ScreenWalk.tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is android.widget.ImageButton }) // up, to the profile
        ScreenWalk.tap(main.navView.findViewById(R.id.navigation_home))
        ScreenWalk.tap(main.findViewById(R.id.page_toolbar_refresh)) // the inbox
        awaitMain { HelpStart.shown<NotificationsFragment>(main)?.takeIf { it.recyclerView.childCount > 0 } }
        look(home, "inbox")
    }
}
