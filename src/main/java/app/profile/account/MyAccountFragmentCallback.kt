/*
 * Routes values observed by the account fragment to UI reactions, with kind choosing the branch.
 * Kind 0 takes a one-shot error event, kind 1 navigates to an alert dialog with a Bundle, and any
 * other kind shows a dialog built from an Int.
 */
package app.profile.account

import android.os.Bundle
import android.view.View
import app.alertdialog.AlertDialogFactory
import api.model.game.ErrorType
import app.base.locale.SingleUseValue
import navigation.NavigationUtils
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.myAccount.MyAccountFragment

internal class MyAccountFragmentCallback(
    private val fragment: MyAccountFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as SingleUseValue<*>
                val error = event.take()

                // without a connection, hide the content and show the header layout instead
                if (error == ErrorType.NO_INTERNET) {
                    fragment.binding.layoutContainer.visibility = View.GONE
                    fragment.binding.headerBinding.root.visibility = View.VISIBLE
                }
            }

            1 -> {
                val args = value as Bundle?
                if (args != null) {
                    // The loading value is reset to null before navigating, and a null Bundle
                    // skips this branch entirely.
                    fragment.viewModel.loadingLiveData.value = null

                    val scope = NavigationUtils.findNavController(fragment)
                    scope.navigate(R.id.action_navigation_bottom_navigation_profile_to_alertDialog, args)
                }
            }

            else -> {
                val res = value as Int?
                if (res != null) {
                    val dialog = AlertDialogFactory.create(res)
                    dialog.show(fragment.parentFragmentManager, "MY_ACCOUNT_FRAGMENT_DIALOG_ALERT")
                    fragment.viewModel.clearValue()
                }
            }
        }
    }
}
