/*
 * Handles the two buttons of the push-notification onboarding screen, picked by the ordinal given
 * at construction. Ordinal 0 asks for the notification permission when it is missing and logs an
 * activate event. Any other ordinal navigates onward and logs a close event.
 */
package app.onboarding.clicks

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import app.analytics5.ServiceWrapper
import androidx.core.content.ContextCompat
import navigation.NavigationUtils
import com.belbetor.features.authorization.welcome.PushNotificationFragment

class PushNotificationClickListener(val fragment: PushNotificationFragment, ordinal: Int) : View.OnClickListener {
    val action = ordinal

    override fun onClick(v: View?) {
        when(action){
            0->{
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that no
                // request is made, but the activate event is still logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Nothing is launched when the permission is already granted.
                        fragment.launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
                ServiceWrapper(
                    fragment.requireContext(),
                    21
                ).logEvent(
                    "onboarding_push_notifications_activate_clicked", null)
            }
            else->{
                // Navigation happens before logging, and both steps call requireContext or the nav
                // controller, so the click must come while the fragment is attached.
                NavigationUtils.navController(fragment).navigate(StatClickListener())
                ServiceWrapper(
                    fragment.requireContext(),
                    21
                ).logEvent(
                    "onboarding_push_notifications_close_clicked", null)
            }
        }
    }
}
