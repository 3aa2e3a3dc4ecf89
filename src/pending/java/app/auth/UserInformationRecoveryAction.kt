package app.auth

import android.os.Bundle

import com.belbetor.R

import app.navigation.NavDirections
import app.text.StringBuilderHelper

data class UserInformationRecoveryAction(
    val userName: String,
) : NavDirections {

    override fun getActionId(): Int = R.id.action_authFragment_to_userInformationRecoveryBottomSheetDialogFragment

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // The user name is stored under "userName", the key the destination reads.
        bundle.putString("userName", userName)
        return bundle
    }

    override fun toString(): String = StringBuilderHelper.concat(
        "ActionAuthFragmentToUserInformationRecoveryBottomSheetDialogFragment(userName=",
        userName,
        ")"
    )
}
