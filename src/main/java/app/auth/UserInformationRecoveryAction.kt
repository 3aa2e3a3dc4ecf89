/*
 * Describes the navigation from the login screen to the user information recovery sheet, carrying
 * the username as its only argument.
 */
package app.auth

import android.os.Bundle

import com.belbetor.R

import androidx.navigation.NavDirections
import app.text.StringBuilderHelper

data class UserInformationRecoveryAction(
    val userName: String,
) : NavDirections {

    override val actionId: Int get() = R.id.action_authFragment_to_userInformationRecoveryBottomSheetDialogFragment

    /**
     * A new Bundle is built each time this is read, under the key userName; an empty name from the
     * caller is passed through unchanged.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("userName", userName)
        return bundle
    }

    override fun toString(): String = StringBuilderHelper.concat(
        "ActionAuthFragmentToUserInformationRecoveryBottomSheetDialogFragment(userName=",
        userName,
        ")"
    )
}
