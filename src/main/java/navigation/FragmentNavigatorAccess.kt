package navigation

import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

/**
 * Reads two members that FragmentNavigator keeps to itself: the fragment operations it has
 * started and not yet seen finish, and the observer it puts on a fragment's view lifecycle.
 */
object FragmentNavigatorAccess {
    /** The pending operations, each a pair of the fragment's tag and whether it is a pop. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pendingOps(navigator: FragmentNavigator): List<Pair<String, Boolean>> =
        field("pendingOps").get(navigator) as List<Pair<String, Boolean>>

    /** The observer factory for a back-stack entry's fragment view lifecycle. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun viewObserver(navigator: FragmentNavigator): (NavBackStackEntry) -> LifecycleEventObserver =
        field("fragmentViewObserver").get(navigator) as (NavBackStackEntry) -> LifecycleEventObserver

    private fun field(name: String) =
        FragmentNavigator::class.java.getDeclaredField(name).apply { isAccessible = true }
}
