/*
 * One listener class serves three buttons of the recovery bottom sheet, chosen by clickType. A
 * value of 0 dismisses the sheet. A value of 1 logs an analytics event, then navigates to password
 * recovery with the user name. Any other value navigates to the user-information recovery screen
 * with no arguments. The fragment must be attached, because requireContext and the NavController
 * lookup fail otherwise.
 */
package app.recovery

import androidx.navigation.ActionOnlyNavDirections
import navigation.NavigationUtils
import android.view.View
import app.analytics5.ServiceWrapper
import com.belbetor.R
import com.belbetor.features.authorization.userRecovery.recoveryBottomSheet.UserInformationRecoveryBottomSheetDialogFragment

internal class RecoveryBottomSheetClickListener(
    private val fragment: UserInformationRecoveryBottomSheetDialogFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {

            0 -> fragment.dismiss()

            1 -> {
                val context = fragment.requireContext()
                // The event is logged before navigation, so it is recorded even if the navigate
                // call then fails.
                ServiceWrapper(context, 21).logEvent("login_password_recovery", null)

                val navController = NavigationUtils.findNavController(fragment)
                val bottomSheetArgs = fragment.viewModelLazy

                val directions = RecoveryToPasswordAction(
                    userName = bottomSheetArgs.userName
                )

                navController.navigate(directions)
            }

            else -> {
                val navDirections = ActionOnlyNavDirections(
                    R.id.actionUserInformationRecoveryBottomSheetDialogFragmentToUserInformationRecoveryFragment
                )
                NavigationUtils.findNavController(fragment).navigate(navDirections)
            }
        }
    }
}
