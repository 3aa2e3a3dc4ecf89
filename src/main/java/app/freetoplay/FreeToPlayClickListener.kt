/*
 * Handles taps on the free-to-play screen, and each listener instance performs the single action
 * picked by its constructor type. Type 0 opens the bonus activity on a tab chosen from the shared
 * view model's bonus info. Types 1 and 2 navigate up, and type 3 opens the registration flow. Any
 * other type runs the deposit path, which reads fragment.retryCount and fragment.loadAttempt;
 * FreeToPlayFragmentCallback fills these from the profile and access-limit responses, so they need
 * to be stored before the tap.
 */
package app.freetoplay

import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf

import app.account.checks.DepositChecks
import app.alertdialog.AlertDialogFactory
import app.analytics5.ServiceWrapper
import app.account.access.BetCalculator
import app.navigation.controller.AppHelpers
import navigation.NavigationUtils
import app.ui2.BonusScreenType
import com.belbetor.R
import com.belbetor.features.authorization.freeToPlay.FreeToPlayFragment
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity

/**
 * Click handler for [FreeToPlayFragment]; [type] selects which action is performed.
 */
class FreeToPlayClickListener(
    val fragment: FreeToPlayFragment,
    val type: Int,
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // PROMOS is picked only when there are no bonuses but at least one promo. For
                // example, bonusCount 0 and promoCount 3 gives PROMOS, while bonusCount 0 and
                // promoCount 0 gives BONUSES, and so does bonusCount 2. A null bonus state also
                // falls back to BONUSES. The cast throws if the shared view model is not a
                // BottomNavigationSharedViewModel.
                val bonusScreenType: BonusScreenType =
                    (fragment.sharedViewModel.value as BottomNavigationSharedViewModel)
                        .bonusInfoState.value?.let {
                            if (it.bonusCount == 0) {
                                if (it.promoCount > 0)
                                    BonusScreenType.PROMOS
                                else BonusScreenType.BONUSES
                            } else {
                                BonusScreenType.BONUSES
                            }
                        } ?: BonusScreenType.BONUSES
                // The enum constant's name is passed as a string, so the receiving screen has to
                // read "bonusScreenTypes" back by name.
                val bundle = bundleOf("bonusScreenTypes" to bonusScreenType.name)
                NavigationUtils
                    .findNavController(fragment)
                    .navigate(R.id.action_bottomNav_to_bonusActivity, bundle)
            }

            1 ->
                AppHelpers
                    .getFragmentScope(fragment)
                    .navigateUp()

            2 ->
                AppHelpers
                    .getFragmentScope(fragment)
                    .navigateUp()

            3 ->
                AppHelpers
                    .getFragmentScope(fragment)
                    .navigate(R.id.registrationFlowsFragment)

            else -> {
                // The alert data is built from the blocked status and the access-limit status that
                // the fragment stored from earlier responses.
                val alertData = BetCalculator(
                    fragment.retryCount,
                    fragment.loadAttempt
                ).calculate()
                // The selection event is logged before validation, so it is recorded even when the
                // alert dialog blocks the deposit.
                ServiceWrapper(
                    fragment.requireContext(),
                    21
                ).logEvent("slot_deposit_selected", null)
                val validationStatus = DepositChecks.validate(
                    alertData,
                )
                // Any nonzero status shows the alert dialog under a fixed tag instead of opening
                // payments. Only a status of 0 reaches PaymentsActivity.
                if (validationStatus != 0) {
                    AlertDialogFactory.create(
                        alertData,
                        254,
                        null,
                        null,
                    ).show(
                        fragment.parentFragmentManager,
                        "FREE_TO_PLAY_ALERT_DIALOG"
                    )
                } else {
                    Intent(
                        fragment.requireView().context,
                        PaymentsActivity::class.java,
                    )
                        .also { intent -> fragment.startActivity(intent) }
                    // The "opened" event is logged only on the branch that actually starts
                    // PaymentsActivity.
                    ServiceWrapper(
                        fragment.requireContext(),
                        21
                    ).logEvent("slot_deposit_opened", null)
                }
            }
        }
    }
}
