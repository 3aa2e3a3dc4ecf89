package app.onboarding.clicks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belbetor.R

/**
 * From the languages screen on to the push-notification onboarding step
 * (auth_graph's action_languages_to_notificationsFragment).
 */
class PostNotificationsRequest : NavDirections {
    override val actionId: Int = R.id.action_languages_to_notificationsFragment

    override val arguments: Bundle = Bundle()
}
