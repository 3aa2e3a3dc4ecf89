/*
 * Holds the navigation argument for the password recovery screen. fromBundle sets the bundle's
 * class loader and then reads isFromAuthorization. When the key is absent it defaults to true, the
 * same default as the constructor.
 */
package app.passwordrecovery

import android.os.Bundle
import androidx.navigation.NavArgs

data class PasswordRecoveryFragmentArgs(
    @JvmField val isFromAuthorization: Boolean = true
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordRecoveryFragmentArgs {
            bundle.setClassLoader(PasswordRecoveryFragmentArgs::class.java.classLoader)
            // The containsKey check keeps a missing key at true, since getBoolean alone would
            // return false.
            val isFromAuthorization: Boolean = if (bundle.containsKey("isFromAuthorization")) {
                bundle.getBoolean("isFromAuthorization")
            } else {
                true
            }
            return PasswordRecoveryFragmentArgs(
                isFromAuthorization
            )
        }
    }
}
