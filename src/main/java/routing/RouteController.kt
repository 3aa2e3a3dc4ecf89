package routing

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Puts entries on a NavController's back stack the way its own navigate does once a navigator
 * has accepted them (NavController keeps that step to itself, so it is reached by reflection).
 */
class RouteController(@JvmField val navController: NavController) {
    fun addToBackStack(destination: NavDestination, args: Bundle?, entry: NavBackStackEntry, restoredEntries: List<NavBackStackEntry>) {
        val method = NavController::class.java.getDeclaredMethod(
            "addEntryToBackStack", NavDestination::class.java, Bundle::class.java,
            NavBackStackEntry::class.java, List::class.java,
        )
        method.isAccessible = true
        method.invoke(navController, destination, args, entry, restoredEntries)
    }
}
