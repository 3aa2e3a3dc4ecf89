/*
 * Rebuilds the screen's single navigation argument from a Bundle; a missing hasBackButton key
 * yields false.
 */
package app.lorvivex

import android.os.Bundle
import androidx.navigation.NavArgs

data class CrashGamesFragmentArgs(val hasBackButton: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CrashGamesFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(CrashGamesFragmentArgs::class.java.classLoader)
            var hasBackButton: Boolean
            if (bundle.containsKey("hasBackButton")) {
                hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                hasBackButton = false
            }
            return CrashGamesFragmentArgs(hasBackButton)
        }
    }
}
