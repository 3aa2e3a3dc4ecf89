package velderio.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.belbetor.R

/** The sport tab's directions. */
class VeldeRioFragmentDirections private constructor() {
    /** To the bonuses screen, opened on [bonusScreenTypes] ("BONUSES" or "PROMOS"). */
    data class ActionSportBookSportToInitBonusesFragment(val bonusScreenTypes: String) : NavDirections {
        override val actionId: Int get() = R.id.action_home_container_app_nav_graph_to_bonusesFragment
        override val arguments: Bundle get() = bundleOf("bonusScreenTypes" to bonusScreenTypes)
    }
}

/** The live tab's directions. */
class SportBookLiveFragmentDirections private constructor() {
    /** To the bonuses screen, opened on [bonusScreenTypes] ("BONUSES" or "PROMOS"). */
    data class ActionSportBookLiveToInitBonusesFragment(val bonusScreenTypes: String) : NavDirections {
        override val actionId: Int get() = R.id.action_home_container_app_nav_graph_to_bonusesFragment
        override val arguments: Bundle get() = bundleOf("bonusScreenTypes" to bonusScreenTypes)
    }
}
