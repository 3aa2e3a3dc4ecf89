/*
 * Rebuilds the account screen's navigation arguments from a Bundle, where the limit type is
 * optional and the end period is required.
 */
package app.profile.account

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyAccountFragmentArgs(
    val accountAccessLimitEndPeriod: String?,
    val accountAccessLimitType: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyAccountFragmentArgs {
            bundle.classLoader = MyAccountFragmentArgs::class.java.classLoader
            // When the limit type is missing it falls back to 0, so only the end period can make
            // parsing fail.
            val accountAccessLimitType = if (bundle.containsKey("accountAccessLimitType")) {
                bundle.getInt("accountAccessLimitType")
            } else {
                0
            }
            if (!bundle.containsKey("accountAccessLimitEndPeriod")) {
                throw IllegalArgumentException("Required argument \"accountAccessLimitEndPeriod\" is missing and does not have an android:defaultValue")
            }
            // The key must be present, but its value may still be null, and the nullable property
            // accepts that.
            val accountAccessLimitEndPeriod = bundle.getString("accountAccessLimitEndPeriod")
            return MyAccountFragmentArgs(
                accountAccessLimitEndPeriod,
                accountAccessLimitType
            )
        }
    }
}
