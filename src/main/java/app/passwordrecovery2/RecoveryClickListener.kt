/*
 * Reacts to clicks on the password-recovery-init screen according to the `type` given at
 * construction. Type 0 hides the offline footer, shows the main layout again and asks the view
 * model for recovery, and any other type pops the back stack.
 */
package app.passwordrecovery2

import android.view.View
import android.widget.LinearLayout
import navigation.NavigationUtils
import com.belbetor.features.authorization.userRecovery.passwordRecovery.passwordRecoveryInit.PasswordRecoveryInitFragment

internal class RecoveryClickListener(
    private val fragment: PasswordRecoveryInitFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                fragment.apply {
                    (binding.includedFooter.container as LinearLayout).visibility = View.GONE
                    binding.rootLayout.visibility = View.VISIBLE
                    // The layout is restored before the request, which undoes the NO_INTERNET
                    // state set in PasswordRecoveryInitCallback.
                    viewModel.requestRecovery()
                }
            }

            else -> {
                NavigationUtils.findNavController(fragment).popBackStack()
            }
        }
    }
}
