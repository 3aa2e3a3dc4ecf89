package com.belbetor.features.authorization.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belbetor.R

/**
 * The login screen's navigation actions (auth_graph).
 */
object AuthFragmentDirections {
    /** To the terms and conditions, which the user accepts again after an update. */
    @JvmStatic
    fun actionAuthFragmentToUpcomingTechWork(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authFragment_to_upcomingTechWork)
}
