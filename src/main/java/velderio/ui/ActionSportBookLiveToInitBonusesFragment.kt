package velderio.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.belbetor.R

/**
 * Navigation action from the live velderio to the bonus screen. The bundle keys must match the
 * argument names the destination reads.
 */
data class ActionSportBookLiveToInitBonusesFragment(
    val bonusScreenTypes: String,
    val openDeepLinkPromo: String? = null,
    val openYesOrNo: Boolean = false
) : NavDirections {
    override val arguments: Bundle
        get() = bundleOf(
            "bonusScreenTypes" to bonusScreenTypes,
            "openDeepLinkPromo" to openDeepLinkPromo,
            "openYesOrNo" to openYesOrNo
        )

    override val actionId: Int
        get() = R.id.action_sportBookLive_to_init_bonuses
}
