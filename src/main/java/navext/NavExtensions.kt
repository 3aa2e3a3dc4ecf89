/*
 * Finds a fragment's NavController by walking up to its NavHostFragment; throws
 * IllegalStateException when the fragment has no such host.
 */
package navext

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavExtensions {
    /** The navigation controller that hosts [fragment]. */
    @JvmStatic
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
