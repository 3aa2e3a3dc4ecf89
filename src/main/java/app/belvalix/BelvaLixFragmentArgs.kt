/*
 * Holds the fragment's two boolean navigation flags and rebuilds them from a Bundle. Equality and
 * hashing compare both values, so two instances carrying the same flags behave as the same key.
 */
package app.belvalix

import android.os.Bundle
import androidx.navigation.NavArgs

class BelvaLixFragmentArgs(val hasBackButton: Boolean, val navigationFromBonuses: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BelvaLixFragmentArgs {
            var flag1 = false
            // Sets this class's loader on the bundle before any key is read.
            bundle.setClassLoader(BelvaLixFragmentArgs::class.java.classLoader)
            // A missing key yields false, and each key is read on its own, so an empty Bundle
            // gives (false, false).
            val flag = if (bundle.containsKey("hasBackButton")) {
                bundle.getBoolean("hasBackButton")
            } else {
                false
            }
            if (bundle.containsKey("navigationFromBonuses")) {
                flag1 = bundle.getBoolean("navigationFromBonuses")
            }
            return BelvaLixFragmentArgs(flag, flag1)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || BelvaLixFragmentArgs::class.java != other.javaClass) return false
        val that = other as BelvaLixFragmentArgs
        if (hasBackButton != that.hasBackButton) return false
        return navigationFromBonuses == that.navigationFromBonuses
    }

    override fun hashCode(): Int {
        var result = hasBackButton.hashCode()
        // Standard 31-multiplier combine: with true hashing to 1231 and false to 1237, the flags
        // (true, false) give 31 * 1231 + 1237 = 39398, and swapping the flags gives a different
        // hash.
        result = 31 * result + navigationFromBonuses.hashCode()
        return result
    }

    override fun toString(): String {
        return "BelvaLixFragmentArgs(" +
            "hasBackButton=" + hasBackButton +
            ", navigationFromBonuses=" + navigationFromBonuses +
            ")"
    }
}
