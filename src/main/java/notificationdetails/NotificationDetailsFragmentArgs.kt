/*
 * Holds the notification details screen's arguments and rebuilds them from a Bundle. fromBundle
 * requires notificationId and accountAccessLimitBlockedStatus, and throws IllegalArgumentException
 * when either is absent or notificationId is null. userProfileBlockedStatus falls back to 0 when
 * missing.
 */
package notificationdetails

import androidx.navigation.NavArgs
import android.os.Bundle

data class NotificationDetailsFragmentArgs(
    val notificationId: String,
    val accountAccessLimitBlockedStatus: Int,
    val userProfileBlockedStatus:Int = 0
 ) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationDetailsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = NotificationDetailsFragmentArgs::class.java.classLoader
            val __notificationId : String?
            if (bundle.containsKey("notificationId")) {
                __notificationId = bundle.getString("notificationId")
                if (__notificationId == null) {
                    throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
            }
            val __accountAccessLimitBlockedStatus : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // hide an absent argument.
            if (bundle.containsKey("accountAccessLimitBlockedStatus")) {
                __accountAccessLimitBlockedStatus = bundle.getInt("accountAccessLimitBlockedStatus")
            } else {
                throw IllegalArgumentException("Required argument \"accountAccessLimitBlockedStatus\" is missing and does not have an android:defaultValue")
            }
            // A missing key yields 0, the same as the constructor default.
            val __userProfileBlockedStatus:Int = if(bundle.containsKey("userProfileBlockedStatus")) bundle.getInt("userProfileBlockedStatus") else 0
            return NotificationDetailsFragmentArgs(__notificationId, __accountAccessLimitBlockedStatus, __userProfileBlockedStatus)
        }
    }
}
