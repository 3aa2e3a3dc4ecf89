/*
 * Looks up the NavController hosting a fragment, throwing IllegalStateException outside a NavHost.
 */
package navhost

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavigationHosts {
    @JvmStatic
    fun findController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
