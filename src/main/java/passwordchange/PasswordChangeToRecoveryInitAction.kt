/*
 * Navigation directions from the account settings password change to the password recovery start
 * screen. They carry userName and a fromAuthorization flag that is always false. Because that flag
 * never varies, equals compares only userName, and hashCode mixes a constant false hash into the
 * userName hash.
 */
package passwordchange

import android.os.Bundle

import androidx.navigation.NavDirections

import com.belbetor.R

class PasswordChangeToRecoveryInitAction(
    val userName: String
) : NavDirections {

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is PasswordChangeToRecoveryInitAction -> return false
            else -> {
                if (other.userName != userName) {
                    return false
                }
            }
        }
        return true
    }

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("userName", userName)
            bundle.putBoolean("fromAuthorization", false)
            return bundle
        }

    override val actionId: Int
        get() = R.id.action_myAccountSettingsFragment_to_passwordRecoveryInitFragment


    override fun toString(): String {
        return "ActionPasswordChangeFragmentToPasswordRecoveryInitFragment(userName=$userName, fromAuthorization=false)"
    }

    override fun hashCode(): Int {
        var result = userName.hashCode()
        // 31 * userName hash + the Boolean hash of false, so two actions with the same userName
        // always hash equally, as equals requires.
        result = 31 * result + false.hashCode()
        return result
    }
}
