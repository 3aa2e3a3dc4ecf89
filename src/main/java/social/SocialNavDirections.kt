package social

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belbetor.R

/** Opens the social screen; [fromDeepLink] tells it whether a link, not the menu, opened it. */
class SocialNavDirections(val fromDeepLink: Boolean) : NavDirections {
    override val actionId: Int = R.id.socialFragment

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("fromDeepLink", fromDeepLink) }
}
