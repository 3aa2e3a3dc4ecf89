/*
 * Navigation directions to the password recovery screen that bundle the user name with a constant
 * fromAuthorization flag.
 */
package app.recovery

import androidx.navigation.NavDirections
import android.os.Bundle
import com.belbetor.R

// This action always passes fromAuthorization = true.
class RecoveryToPasswordAction(
    val userName: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.actionUserInformationRecoveryBottomSheetDialogFragmentToPasswordRecoveryInitFragment

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments, so changing one returned Bundle
            // does not affect later reads.
            val result = Bundle()
            return result.apply {
                putString("userName", userName)
                putBoolean("fromAuthorization", true)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecoveryToPasswordAction) return false
        if (userName != other.userName) return false
        return true
    }

    /**
     * Equality compares only userName because the flag never changes, and hashCode adds the
     * constant true.hashCode(), which is 1231 on the JVM, giving 31 * userName.hashCode() + 1231.
     */
    override fun hashCode(): Int {
        var result = userName.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionUserInformationRecoveryBottomSheetDialogFragmentToPasswordRecoveryInitFragment(userName=" +
            userName + ", fromAuthorization=true)"
    }
}
