package com.belbetor.features.bottomNavigation.profile

import com.belbetor.awaitMain as await
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile jobs' way in: from the launcher, signed in as demo through the login screen, to the bottom bar's profile tab ([beforeTab] runs once the main screen is created). */
object HelpStart {
    fun openProfile(beforeTab: () -> Unit = {}): ProfileFragment {
        val controller = Robolectric.buildActivity(BottomNavigationActivity::class.java, com.belbetor.signIn()).create()
        beforeTab()
        // The tab is chosen before the home tab's view is made
        controller.get().navView.selectedItemId = R.id.navigation_profile
        shadowOf(android.os.Looper.getMainLooper()).idle()
        controller.start().postCreate(null).resume().visible()
        return await { shown<ProfileFragment>(controller.get()) }
    }

    /** Opens the profile tab (openProfile) and taps its row titled [title]; gives the screen of type [T] that the row opens. */
    inline fun <reified T : Fragment> openRow(title: String): T {
        val profile = openProfile()
        tapRow(profile.binding.profilePageTitleRecycler, title)
        return await { shown<T>(profile.requireActivity()) }
    }

    /** Opens the profile tab (openProfile) and picks the footer menu's item titled [title]; gives the screen of type [T] that it opens. */
    inline fun <reified T : Fragment> openFooterItem(title: String): T {
        val profile = openProfile()
        pickFooterMenuItem(profile, title)
        return await { shown<T>(profile.requireActivity()) }
    }

    /** Clears the first-launch flag that openProfile stores (AppTest's tests clear the whole store). */
    fun clear() {
        com.belbetor.prefs.a.edit().remove("is_first_launch").commit()
    }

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
    fun composeTexts(screen: Fragment, text: String): List<String> = awaitFrames {
        composeNodes(screen).map { it.first }.takeIf { text in it }
    }

    /** The Compose node that shows [text] (with [described], the image that [text] describes), once there is one. */
    fun composeNode(screen: Fragment, text: String, described: Boolean = false) =
        awaitFrames { composeNodes(screen, described).firstOrNull { it.first == text }?.second }

    /** Clicks the Compose node that shows [text] (with [described], the image that [text] describes). */
    fun composeClick(screen: Fragment, text: String, described: Boolean = false) { click(composeNode(screen, text, described)) }

    /** The texts of every open window's Compose content (a popup or a sheet opens a window of its own), each node's all, once they show [text]. */
    fun windowTexts(text: String): List<String> =
        awaitFrames { windowNodes().flatMap { (_, node) -> node.config[androidx.compose.ui.semantics.SemanticsProperties.Text].map { it.text } }.takeIf { text in it } }

    /** Clicks the Compose node of an open window that shows [text]. */
    fun windowClick(text: String) { click(awaitFrames { windowNodes().firstOrNull { it.first == text }?.second }) }

    private fun windowNodes() = android.view.WindowManagerGlobal.getInstance().windowViews.flatMap { composeNodes(it) }

    private fun click(node: androidx.compose.ui.semantics.SemanticsNode) {
        generateSequence(node) { it.parent }.first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    /** The text style that the Compose node showing [text] is laid out in. */
    fun composeTextStyle(screen: Fragment, text: String): androidx.compose.ui.text.TextStyle {
        val node = awaitFrames { composeNodes(screen).firstOrNull { it.first == text }?.second }
        val results = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        node.config[androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results.single().layoutInput.style
    }

    /** Waits as awaitMain does, moving the main clock on one frame each time: Compose screens act on their next frame. */
    fun <T> awaitFrames(what: () -> T?): T = await {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        what()
    }

    /**
     * The Compose nodes with a text, once each Compose root has measured and laid out what changed, as its next drawn
     * frame would (Robolectric draws no frames, and a lazy list composes its rows only as it is measured).
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeNodes(screen: Fragment, described: Boolean = false): List<Pair<String, androidx.compose.ui.semantics.SemanticsNode>> {
        val view = screen.view as ViewGroup
        return (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it), described) }
    }

    /** The texts of the latest dialog's Compose content (as composeNodes gives them), once it has some. */
    fun dialogTexts(): List<String>? = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView
        ?.let { view -> composeNodes(view).map { it.first }.ifEmpty { null } }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeNodes(view: View, described: Boolean = false): List<Pair<String, androidx.compose.ui.semantics.SemanticsNode>> = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .mapNotNull { node -> (if (described) node.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { emptyList() }.firstOrNull()
                else node.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.firstOrNull()?.text)?.let { it to node } }
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it), described) }
        else -> emptyList()
    }

    /** Taps the row of [list] that shows [text], once the list shows it. */
    fun tapRow(list: RecyclerView, text: String) {
        val row = await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } }
        row.performClick()
    }
}
