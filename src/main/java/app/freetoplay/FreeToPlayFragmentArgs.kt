/*
 * Carries the free-to-play screen's two navigation flags and rebuilds them from a Bundle.
 */
package app.freetoplay

import androidx.navigation.NavArgs

import android.os.Bundle

data class FreeToPlayFragmentArgs(
    val isUserAuthorized: Boolean,
    val hasBackButton: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FreeToPlayFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = FreeToPlayFragmentArgs::class.java.classLoader
            val __isUserAuthorized : Boolean
            // Each flag falls back to false when its key is absent. For example, a bundle holding
            // only hasBackButton=true yields isUserAuthorized=false and hasBackButton=true.
            if (bundle.containsKey("isUserAuthorized")) {
                __isUserAuthorized = bundle.getBoolean("isUserAuthorized")
            } else {
                __isUserAuthorized = false
            }
            val __hasBackButton : Boolean
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = false
            }
            return FreeToPlayFragmentArgs(
                isUserAuthorized = __isUserAuthorized,
                hasBackButton = __hasBackButton
            )
        }
    }
}
