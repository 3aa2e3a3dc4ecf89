/*
 * Holds the navigation arguments of the password-recovery-init screen and rebuilds them from a
 * Bundle. The key "userName" is required and must hold a non-null string, while
 * "fromAuthorization" defaults to true when the key is absent.
 */
package app.passwordrecovery2

import android.os.Bundle
import androidx.navigation.NavArgs

data class PasswordRecoveryInitFragmentArgs(
    val userName: String,
    val fromAuthorization: Boolean = true
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordRecoveryInitFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = PasswordRecoveryInitFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("userName")) {
                // A missing key and a null value both throw IllegalArgumentException, with
                // different messages.
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            } else {
                val userName = bundle.getString("userName")
                    ?: throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                val fromAuthorization = if (bundle.containsKey("fromAuthorization")) bundle.getBoolean("fromAuthorization") else true
                return PasswordRecoveryInitFragmentArgs(userName, fromAuthorization)
            }
        }
    }
}
