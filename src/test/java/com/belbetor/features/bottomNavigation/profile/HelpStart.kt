package com.belbetor.features.bottomNavigation.profile

import com.belbetor.awaitMain as await
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The help jobs' way in: from the launcher, signed in as demo, to the bottom bar's profile tab (as ProfileTabProfileTest). */
object HelpStart {
    fun openProfile(): ProfileFragment {
        prefs().putBoolean("is_first_launch", false).commit()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, await { shadowOf(launcher).nextStartedActivity }).setup().get()
        (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
        login.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AuthFragment>().single().navigateToHome()
        val controller = Robolectric.buildActivity(BottomNavigationActivity::class.java, await { shadowOf(login).nextStartedActivity }).create()
        controller.get().navView.selectedItemId = R.id.navigation_profile
        shadowOf(android.os.Looper.getMainLooper()).idle()
        controller.start().postCreate(null).resume().visible()
        return await { shown<ProfileFragment>(controller.get()) }
    }

    /** Clears the first-launch flag that openProfile stores. */
    fun clear() {
        prefs().remove("is_first_launch").commit()
    }

    private fun prefs() = app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit()

    /** The screen of type [T] that the main screen's navigation host shows, once its view is made. */
    inline fun <reified T : Fragment> shown(activity: androidx.fragment.app.FragmentActivity): T? =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<T>().singleOrNull()?.takeIf { it.view != null }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the profile footer's pop-up menu with its icon and picks the item titled [title]. */
    fun pickFooterMenuItem(profile: ProfileFragment, title: String) {
        profile.binding.profileFooter.footerIcon.performClick()
        val menu = await { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView }
        val list = listView(menu)!!
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    }

    private fun listView(view: View): android.widget.ListView? = view as? android.widget.ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listView(group.getChildAt(it)) } }

    /** The texts a Compose screen shows (its semantics tree), once it shows [text]. */
    fun composeTexts(screen: Fragment, text: String): List<String> = await {
        composeNodes(screen).map { it.first }.takeIf { text in it }
    }

    /** Clicks the Compose node that shows [text]. */
    fun composeClick(screen: Fragment, text: String) {
        val node = await { composeNodes(screen).firstOrNull { it.first == text }?.second }
        generateSequence(node) { it.parent }.first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    /** The Compose nodes with a text; Compose redraws on the next frame, so the main clock moves on one frame first. */
    private fun composeNodes(screen: Fragment): List<Pair<String, androidx.compose.ui.semantics.SemanticsNode>> {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        val view = screen.view as ViewGroup
        return (0 until view.childCount).mapNotNull { view.getChildAt(it) as? androidx.compose.ui.platform.ViewRootForTest }
            .flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(true) }
            .mapNotNull { node -> node.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.firstOrNull()?.let { it.text to node } }
    }

    /** Taps the row of [list] that shows [text], once the list shows it. */
    fun tapRow(list: RecyclerView, text: String) {
        val row = await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } }
        row.performClick()
    }
}
