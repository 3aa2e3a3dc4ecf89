/*
 * Handles the welcome screen's two buttons by ordinal. Ordinal 0 clears the first-launch flag and
 * moves on in onboarding. Any other ordinal opens the language dialog, wired back to this
 * fragment.
 */
package app.onboarding.clicks

import android.os.Build
import android.view.View
import app.binding.header.CardContentBinding
import androidx.navigation.ActionOnlyNavDirections as NavigationRequest
import app.language.dialog.LanguageDialogFragment
import app.messaging.util.MessagingUtils
import navigation.NavigationUtils
import com.belbetor.R
import com.belbetor.features.authorization.welcome.WelcomeFragment
import com.google.android.material.imageview.ShapeableImageView

class WelcomeClickListener(val fragment: WelcomeFragment, ordinal: Int) : View.OnClickListener {
    val action = ordinal

    override fun onClick(v: View?) {
        when(action){
            0-> {
                // Writing false here means later reads of "is_first_launch" see onboarding as
                // already passed.
                fragment.userLocaleStorage.b("is_first_launch", false)
                // The check is inclusive, so API 33 also takes the PostNotificationsRequest route;
                // only above 33 does it go straight to notificationsFragment.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
                    MessagingUtils.navigateWithInstanceStateCheck(NavigationUtils.navController(fragment), PostNotificationsRequest(), null)
                else
                    MessagingUtils.navigateWithInstanceStateCheck(NavigationUtils.navController(fragment), NavigationRequest(R.id.notificationsFragment), null)
            }
            else-> {
                ((fragment.binding.includeFlagSelect as CardContentBinding).postStoreUpdate as ShapeableImageView).isEnabled = false
                val dialog = LanguageDialogFragment()
                // The fragment serves as both presenter and target (request code 1), so the
                // dialog's result comes back to the welcome screen.
                dialog.presenter = fragment
                dialog.setTargetFragment(fragment, 1)
                dialog.show(
                    fragment.parentFragmentManager,
                    "WELCOME_FRAGMENT_LANGUAGE_CHANGE_DIALOG"
                )
            }
        }
    }
}
