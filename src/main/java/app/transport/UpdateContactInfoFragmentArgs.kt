/*
 * Holds the navigation arguments for the contact-update screen: a required contactType and two
 * blocked-status integers that default to 0. fromBundle rebuilds them from a Bundle and fails only
 * when contactType is absent.
 */
package app.transport

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateContactInfoFragmentArgs(
    val contactType: Int,
    val accountAccessLimitBlockedStatus: Int = 0,
    val userProfileBlockedStatus: Int = 0
) : NavArgs {
    companion object {
        /**
         * Reads each key only if it is present. A Bundle holding just contactType = 1 yields (1,
         * 0, 0). A missing contactType throws IllegalArgumentException rather than taking a
         * default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateContactInfoFragmentArgs {
            // Sets the class loader before any read, so values are unparcelled with this class's
            // loader.
            bundle.classLoader = UpdateContactInfoFragmentArgs::class.java.classLoader
            val contactType: Int
            if (bundle.containsKey("contactType")) {
                contactType = bundle.getInt("contactType")
            } else {
                throw IllegalArgumentException("Required argument \"contactType\" is missing and does not have an android:defaultValue")
            }
            val accountAccessLimitBlockedStatus: Int = if (bundle.containsKey("accountAccessLimitBlockedStatus")) {
                bundle.getInt("accountAccessLimitBlockedStatus")
            } else {
                0
            }
            val userProfileBlockedStatus: Int = if (bundle.containsKey("userProfileBlockedStatus")) {
                bundle.getInt("userProfileBlockedStatus")
            } else {
                0
            }
            return UpdateContactInfoFragmentArgs(contactType, accountAccessLimitBlockedStatus, userProfileBlockedStatus)
        }
    }
}
