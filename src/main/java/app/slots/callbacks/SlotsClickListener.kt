/*
 * Handles clicks on the slots screen, one listener per click target, with the constructor index i
 * choosing the action. The actions navigate to game search, to the bonuses screen or back, reload
 * home and featured data after resetting paging, or open the payments activity after a deposit
 * access check. They share state held on the fragment: lastUpdateTime throttles the connection
 * retry, slotListPosition and slotListState feed both the search navigation and the access check,
 * and sharedViewModel.isNavigating is set before leaving the screen and cleared on the error
 * retry.
 */
package app.slots.callbacks

import androidx.navigation.fragment.NavHostFragment
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.View
import app.account.access.BetCalculator
import app.account.checks.DepositChecks
import app.alertdialog.AlertDialogFactory
import app.analytics5.ServiceWrapper
import app.bonus.BonusScreenType
import navigation.NavigationUtils
import app.helpers.AppHelpers
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.belbetor.features.bottomNavigation.slots.SlotsFragment
import androidx.core.os.bundleOf

class SlotsClickListener(val fragment: SlotsFragment, val i: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(i) {
            0 -> {
                // Navigate only while the current destination is still the slots screen; a second
                // quick tap after navigation has started would otherwise look up the action from a
                // destination that may not define it.
                if (NavigationUtils.findNavController(fragment).currentBackStackEntry?.destination?.id == R.id.navigation_slots) {
                    NavigationUtils.findNavController(fragment).navigate(
                        ActionNavigationSlotsToGameSearch(
                            fragment.slotListPosition,
                            fragment.slotListState
                        )
                    )
                }
            }

            1 -> {
                val currentTime = SystemClock.elapsedRealtime()
                val elapsedTime = currentTime - fragment.lastUpdateTime
                // Throttles retries to one per 2000 ms. For example, with lastUpdateTime at 10000,
                // a tap at 11500 gives 1500 and does nothing, while a tap at 12100 gives 2100 and
                // goes ahead.
                if (elapsedTime >= 2000) {
                    fragment.lastUpdateTime = SystemClock.elapsedRealtime()
                    val connectivityManager = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val activeNetwork = connectivityManager.activeNetwork
                    // With no active network the capabilities come back null, the check below
                    // fails, and the offline header stays shown.
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    // Only cellular, Wi-Fi or Ethernet transports count as connected; any other
                    // network leaves the screen unchanged.
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET))) {

                        // Reverses SlotsObserver's NO_INTERNET branch, which hides the content and
                        // shows this header.
                        fragment.binding.headerBinding.root.visibility = View.GONE
                        fragment.binding.contentLayout.visibility = View.VISIBLE
                        // Paging is reset to zero before both loads, so loading starts again from
                        // the first page.
                        fragment.viewModel.apply {
                            totalPages = 0
                            currentPage = 0
                            loadHomeData()
                            loadFeatured()
                        }
                    }
                }
            }

            2 -> {
                // Reverses SlotsObserver's GENERIC error branch, which shows the progress layout
                // and hides the refresh layout.
                fragment.binding.progressBinding.root.visibility = View.GONE
                fragment.binding.refreshLayout.visibility = View.VISIBLE
                fragment.sharedViewModel.isNavigating = false
                fragment.viewModel.apply {
                    totalPages = 0
                    currentPage = 0
                    loadHomeData()
                    loadFeatured()
                }
            }

            3 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }

            4 -> {
                // isPromos is true only when bonus info exists, bonusCount is 0 and promosCount is
                // above 0, with null counted as 0. So bonusCount 0 with promosCount 3 opens
                // PROMOS, while promosCount null or a null state opens BONUSES.
                val isPromos = fragment.sharedViewModel.bonusInfoState.value?.let {
                    it.bonusCount == 0 && (it.promosCount ?: 0) > 0
                }
                val bonusTabIndex = if (isPromos == true) BonusScreenType.PROMOS else BonusScreenType.BONUSES
                // The tab is passed by enum name under the key "bonusScreenTypes".
                val bundle = bundleOf("bonusScreenTypes" to bonusTabIndex.name)
                NavHostFragment.findNavController(fragment).navigate(R.id.action_bonuses, bundle, null, null)
            }

            else -> {
                // Every index other than 0 to 4 lands here. The access status is built from the
                // two fragment fields that SlotsObserver fills from the profile and access-limit
                // responses.
                val accessLimits = BetCalculator(fragment.slotListPosition, fragment.slotListState).accessStatus()
                // Logged before the check, so it counts denied taps as well.
                ServiceWrapper(fragment.requireContext(), 21).logEvent("slot_deposit_selected", null)
                // A non-zero result denies access: an alert carrying the accessLimits code is
                // shown and payments is not opened.
                if (DepositChecks.checkDepositAccess(accessLimits) != 0) {
                    AlertDialogFactory.create(code = accessLimits, from = 254, slotName = null, slotDownTimeEndDate = null)
                        .show(fragment.parentFragmentManager, "HOME_FRAGMENT_DIALOG_ALERT_ALERT")
                } else {
                    // Flagged before the activity starts, so the flag is already set when the
                    // fragment is left.
                    fragment.sharedViewModel.isNavigating = true
                    fragment.startActivity(
                        Intent(
                            fragment.requireView().context,
                            PaymentsActivity::class.java
                        )
                    )
                    // Logged only after startActivity has returned without throwing.
                    ServiceWrapper(fragment.requireContext(), 21).logEvent("slot_deposit_opened", null)
                }
            }
        }
    }
}
