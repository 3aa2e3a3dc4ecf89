package app.callbacks3

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.belbetor.R

/**
 * Directions from the home screen to notifications; both blocked statuses go as the arguments the
 * notifications screen reads, as from the slots screen.
 */
data class ActionNavigationHomeToNotifications(
    val userProfileBlockedStatus: Int,
    val accountAccessLimitBlockedStatus: Int,
) : NavDirections {
    override val actionId: Int
        get() = R.id.notificationsFragment

    override val arguments: Bundle
        get() = bundleOf(
            "userProfileBlockedStatus" to userProfileBlockedStatus,
            "accountAccessLimitBlockedStatus" to accountAccessLimitBlockedStatus,
        )
}
