/*
 * Holds the one required navigation argument of the recovery bottom sheet and rebuilds it from a
 * Bundle. fromBundle accepts only a present, non-null "userName" string and throws
 * IllegalArgumentException otherwise. Equality and hashing depend on that value alone.
 */
package app.recovery

import androidx.navigation.NavArgs
import android.os.Bundle

class RecoveryBottomSheetArgs(
    val userName: String
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RecoveryBottomSheetArgs {
            // Setting the class loader before reading lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(RecoveryBottomSheetArgs::class.java.classLoader)

            // A missing key and a key mapped to null are told apart: each throws
            // IllegalArgumentException with its own message.
            if (!bundle.containsKey("userName")) {
                throw IllegalArgumentException(
                    "Required argument \"userName\" is missing and does not have an android:defaultValue"
                )
            }

            val userName = bundle.getString("userName")
                ?: throw IllegalArgumentException(
                    "Argument \"userName\" is marked as non-null but was passed a null value."
                )
            return RecoveryBottomSheetArgs(userName)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecoveryBottomSheetArgs) return false
        if (userName != other.userName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userName.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserInformationRecoveryBottomSheetDialogFragmentArgs(userName=$userName)"
    }
}
