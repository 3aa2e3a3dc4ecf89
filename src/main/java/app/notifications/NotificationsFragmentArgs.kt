/*
 * Rebuilds the notifications screen's two integer arguments from a navigation Bundle.
 */
package app.notifications

import androidx.navigation.NavArgs
import android.os.Bundle

data class NotificationsFragmentArgs(
    val userProfileBlockedStatus: Int,
    val accountAccessLimitBlockedStatus: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationsFragmentArgs {
            bundle.classLoader = NotificationsFragmentArgs::class.java.classLoader
            // Each missing key falls back to 0 on its own, so an empty Bundle yields (0, 0).
            val userProfileBlockedStatus = if (bundle.containsKey("userProfileBlockedStatus")) {
                bundle.getInt("userProfileBlockedStatus")
            } else {
                0
            }
            val accountAccessLimitBlockedStatus = if (bundle.containsKey("accountAccessLimitBlockedStatus")) {
                bundle.getInt("accountAccessLimitBlockedStatus")
            } else {
                0
            }
            // The constructor takes userProfileBlockedStatus first, the reverse of the order used
            // by the details action.
            return NotificationsFragmentArgs(userProfileBlockedStatus, accountAccessLimitBlockedStatus)
        }
    }
}
