/*
 * Holds the slots screen's two navigation ids and builds them from a Bundle, defaulting to -1 for
 * each missing key.
 */
package app.slots.callbacks

import androidx.navigation.NavArgs
import android.os.Bundle

data class SlotsFragmentArgs(
    val providerId: Int,
    val categoryId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SlotsFragmentArgs {
            bundle.setClassLoader(SlotsFragmentArgs::class.java.classLoader)
            // Keys are checked with containsKey, so a stored 0 is kept and only an absent key
            // becomes -1.
            return SlotsFragmentArgs(
                if (bundle.containsKey("providerId")) bundle.getInt("providerId") else -1,
                if (bundle.containsKey("categoryId")) bundle.getInt("categoryId") else -1
            )
        }
    }
}
