package profile.ui

import android.view.MenuItem
import androidx.appcompat.widget.z0_2
import app.analytics5.ServiceWrapper
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import com.zoho.salesiqembed.ZohoSalesIQ
import f.a_2
import f.b_2

class ProfileMenuListener(val fragment: ProfileFragment) : b_2, z0_2 {

    /**
     * The update dialog opens only if installs may now be requested and a download URL was stored;
     * otherwise nothing happens.
     */
    override fun c(result: Any) {
        result as a_2
        if (fragment.requireContext().packageManager.canRequestPackageInstalls()) {
            fragment.userName?.let { fragment.showUpdateAppDialog(it) }
        }
    }

    /**
     * True marks the three handled items as consumed; any other item returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.contact_us_button -> {
                val context = fragment.requireContext()
                val service = ServiceWrapper(context, 21)
                service.logEvent("profile_contact_us_selected_footer", null)
                Xd.e_2.x(fragment).d(H3.a_2(R.id.action_profile_to_contactUsFragment))
                return true
            }

            R.id.about_us_button -> {
                Vd.a_2.o(fragment)
                    .d(H3.a_2(R.id.action_profile_to_aboutUsFragment))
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
