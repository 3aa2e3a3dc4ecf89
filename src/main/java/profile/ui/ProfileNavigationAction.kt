/*
 * Runs one of two profile navigations chosen by a fixed counter. Branch 0 replaces the current
 * activity with LoginActivity after logout. Any other value opens the system screen where the user
 * can allow this app to install packages, launched through the fragment's resultLauncher.
 */
package profile.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import app.analytics5.ServiceWrapper
import app.compat.Api34Compat
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment

class ProfileNavigationAction(
    val fragment: ProfileFragment,
    val categoryDetailsActivityCounter: Int
) : () -> Unit {
    override fun invoke() {
        when (categoryDetailsActivityCounter) {
            0 -> fragment.apply {
                // This branch can run from an asynchronous callback, such as the ZohoSalesIQ
                // deinit result. A fragment that is no longer added skips it instead of failing in
                // requireView.
                if (isAdded) {
                    val intent =
                        Intent(requireView().context, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent.apply {
                        putExtra("login_activity_user_bundle_name", Bundle().apply {
                            putBoolean(
                                "is_user_from_launch_screen", false
                            )
                        })
                    })
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        Api34Compat.applyToActivity(requireActivity())
                    }
                    // finish() only schedules closing, so the fragment is still attached and
                    // requireContext works for the event below.
                    requireActivity().finish()
                    val context = requireContext()
                    val service = ServiceWrapper(context, 21)
                    service.logEvent("profile_logout_succeed", null)
                }
            }

            else -> fragment.apply {
                val intent = Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:${requireContext().packageName}")
                )
                resultLauncher.launch(intent)
            }
        }
    }
}
