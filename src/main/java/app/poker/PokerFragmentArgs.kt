/*
 * Reads PokerFragment's navigation arguments from a Bundle after setting its class loader; a
 * missing hasBackButton key yields false instead of failing.
 */
package app.poker

import android.os.Bundle
import androidx.navigation.NavArgs

data class PokerFragmentArgs(val hasBackButton: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PokerFragmentArgs {
            bundle.classLoader = PokerFragmentArgs::class.java.classLoader
            return PokerFragmentArgs(if (bundle.containsKey("hasBackButton")) bundle.getBoolean("hasBackButton") else false)
        }
    }
}
