package app.onboarding.clicks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belbetor.R

/**
 * Closing the push-notification onboarding step goes on to login
 * (auth_graph's action_notificationsFragment_to_garelData, which pops the onboarding screens).
 */
class StatClickListener : NavDirections {
    override val actionId: Int = R.id.action_notificationsFragment_to_garelData

    override val arguments: Bundle = Bundle()
}
