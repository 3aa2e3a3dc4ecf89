package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState

/** A back-stack entry of the navigation graph (Navigation's NavBackStackEntry). */
typealias NavEntry = NavBackStackEntry

/** A navigator's hold on its back stack: it marks each entry whose transition has finished. */
class NavEntryHolder(@JvmField val navigatorState: NavigatorState) {
    fun onEntryHandled(entry: NavEntry) {
        navigatorState.markTransitionComplete(entry)
    }
}
