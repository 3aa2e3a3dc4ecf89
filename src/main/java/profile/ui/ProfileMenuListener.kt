/*
 * Handles the profile popup menu and an activity result. The contact and about items navigate,
 * live chat opens ZohoSalesIQ, and all three return true; any other id returns false. As an
 * activity result callback, it rechecks the install permission and, if granted, shows the update
 * dialog for the stored userName.
 */
package profile.ui

import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.analytics5.ServiceWrapper
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import com.zoho.salesiqembed.ZohoSalesIQ

class ProfileMenuListener(val fragment: ProfileFragment) : ActivityResultCallback<ActivityResult>, PopupMenu.OnMenuItemClickListener {

    override fun onActivityResult(result: ActivityResult) {
        if (fragment.requireContext().packageManager.canRequestPackageInstalls()) {
            // A null userName shows no dialog.
            fragment.userName?.let { fragment.showUpdateAppDialog(it) }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.contact_us_button -> {
                val context = fragment.requireContext()
                val service = ServiceWrapper(context, 21)
                // Only the contact item logs an analytics event.
                service.logEvent("profile_contact_us_selected_footer", null)
                NavHostFragment.findNavController(fragment).navigate(ActionOnlyNavDirections(R.id.action_profile_to_contactUsFragment))
                return true
            }

            R.id.about_us_button -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(ActionOnlyNavDirections(R.id.action_profile_to_aboutUsFragment))
                return true
            }

            R.id.live_chat_button -> {
                ZohoSalesIQ.present()
                return true
            }
        }
        return false
    }
}
