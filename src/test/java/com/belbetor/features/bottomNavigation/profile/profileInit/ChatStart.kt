package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import android.os.Looper
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The chat jobs' way in: the profile tab, its logout, the login screen that logout reopens (which sets the chat up), then the profile tab again. */
fun openProfileWithChat(): ProfileFragment {
    val first = HelpStart.openProfile()
    // Taps within five seconds of the clock's start count as repeats
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
    first.binding.logOutLayout.logOut.performClick()
    Robolectric.buildActivity(LoginActivity::class.java, await { shadowOf(first.requireActivity()).nextStartedActivity }).setup()
    return HelpStart.openProfile()
}
