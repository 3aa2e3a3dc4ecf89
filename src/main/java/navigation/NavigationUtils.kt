package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Finds the navigation controllers that screens navigate with.
 */
object NavigationUtils {

    /** The controller of the NavHostFragment that an activity holds in the container [navHostId]. */
    @JvmStatic
    fun findController(activity: FragmentActivity, navHostId: Int): NavController =
        (activity.supportFragmentManager.findFragmentById(navHostId) as NavHostFragment).navController

    /** The controller of the nav host that [fragment] sits in. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun navController(fragment: Fragment): NavController = findNavController(fragment)

    /**
     * Opens a promotion's link: its [url], else its [externalUrl], in the app that handles it; with
     * neither, nothing happens.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String?, externalUrl: String?) {
        val target = url?.takeIf { it.isNotBlank() } ?: externalUrl?.takeIf { it.isNotBlank() } ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
