/*
 * Handles clicks for a CasinoFragment, with the constructor's mode choosing what a click does, so
 * one listener class serves several buttons. Depending on mode, it navigates to another
 * destination, clears the view model's paging and reloads the lists, goes back, or runs a deposit
 * check before opening payments. It reads pendingCount and lastPosition from the fragment, which
 * CasinoStateObserver fills from profile and access-limit responses, and it sets or clears the
 * shared view model's isNavigating flag.
 */
package app.casino.handlers

import androidx.navigation.fragment.NavHostFragment
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.View
import app.alertdialog.AlertDialogFactory
import app.analytics5.ServiceWrapper
import app.account.access.BetCalculator
import app.bonus.BonusScreenType
import app.helpers.AppHelpers
import navigation.NavigationUtils
import app.account.checks.DepositChecks
import com.belbetor.features.bottomNavigation.profile.casino.CasinoFragment
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import androidx.core.os.bundleOf

/**
 * mode picks the branch in onClick: values 0 to 4 each have their own action, and any other value
 * takes the deposit path.
 */
public class CasinoClickListener(
    val fragment: CasinoFragment,
    val mode: Int,
) : View.OnClickListener {

    public override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val lifecycleOwner = NavigationUtils.navController(fragment).currentBackStackEntry
                // Navigates only while the current back-stack entry is the destination with this
                // fixed id, so a tap made after the screen has changed does nothing.
                if (lifecycleOwner != null && lifecycleOwner.destination.id == 2131362064) {
                    val localFragmentContainer = NavigationUtils.navController(fragment)

                    val str = fragment.pendingCount
                    val str2 = fragment.lastPosition

                    // pendingCount and lastPosition are passed to the action as its two arguments.
                    localFragmentContainer.navigate(ActionCasinoFragmentToObneMexFragment(str, str2))
                }

            }

            1 -> {
                val currentBonusInfo = fragment.sharedViewModel.bonusInfoState.value
                // PROMOS is chosen only when bonus info exists, bonusCount is 0 and promosCount is
                // above 0. For example, bonusCount 0 with promosCount 3 gives PROMOS, while
                // bonusCount 2, or a null promosCount, gives BONUSES.
                val localBonusScreenType =  if (currentBonusInfo != null && currentBonusInfo!!.bonusCount == 0) {
                    val lData2 = currentBonusInfo!!.promosCount
                    if (lData2 != null && lData2 > 0) {
                        BonusScreenType.PROMOS
                    } else{
                        BonusScreenType.BONUSES
                    }

                } else BonusScreenType.BONUSES

                    // The bundle holds the enum's name rather than the enum itself, so the
                    // receiving screen has to look it up by name.
                    val bundleOf = bundleOf(Pair("bonusScreenTypes", localBonusScreenType.name))
                    NavHostFragment.findNavController(fragment).navigate(2131361892, bundleOf, null, null)

            }

            2 -> {
                // Hides the status view and shows the refresh layout, undoing what
                // CasinoStateObserver does for a GENERIC error.
                fragment.binding.statusView.root.visibility = View.GONE
                fragment.binding.refreshLayout.visibility = View.VISIBLE
                // The navigation flag is cleared and the page and page count reset to 0 before
                // reloading, so loadAll starts from the first page.
                fragment.sharedViewModel.isNavigating = false
                val viewModel = fragment.viewModel
                viewModel.page = 0
                viewModel.totalPages = 0
                viewModel.currentItems = emptyList()
                viewModel.loadAll()
                viewModel.loadCategories()
            }

            3 -> {

                var localFragmentContainer = NavHostFragment.findNavController(fragment)
                localFragmentContainer.navigateUp()

            }

            4 -> {
                // Throttles taps: a reload runs only if at least 2000 ms of elapsedRealtime have
                // passed since lastRefreshTime. A tap 1500 ms after the last accepted one is
                // ignored and leaves the timestamp unchanged.
                if (SystemClock.elapsedRealtime() - fragment.lastRefreshTime >= 2000) {
                    fragment.lastRefreshTime = SystemClock.elapsedRealtime()
                    val context = fragment.requireContext()
                    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                    val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // Reloads only when the active network reports one of three transport types.
                    // With no active network, getNetworkCapabilities returns null and the tap only
                    // updates the timestamp.
                    if (activeNetwork != null &&
                        (activeNetwork.hasTransport(0) || activeNetwork.hasTransport(1) || activeNetwork.hasTransport(3))
                    ) {
                        // Undoes the NO_INTERNET layout that CasinoStateObserver sets, then resets
                        // paging the same way mode 2 does.
                        fragment.binding.headerBinding.root.visibility = View.GONE
                        fragment.binding.contentLayout.visibility = View.VISIBLE
                        val viewModel = fragment.viewModel
                        viewModel.page = 0
                        viewModel.totalPages = 0
                        viewModel.currentItems = emptyList()
                        viewModel.loadAll()
                        viewModel.loadCategories()
                    }
                }
            }

            else -> {

                // BetCalculator derives a status from pendingCount and lastPosition. A nonzero
                // checkDeposit result shows an alert built from that status instead of opening
                // payments.
                val serviceWrapper = BetCalculator(fragment.pendingCount, fragment.lastPosition).calculate()

                val serviceWrapper2 = ServiceWrapper(fragment.requireContext(), 21)

                // slot_deposit_selected is logged on every tap, before the check, while
                // slot_deposit_opened is logged only after PaymentsActivity has been started.
                serviceWrapper2.logEvent("slot_deposit_selected", null)
                if (DepositChecks.checkDeposit(serviceWrapper) != 0) {
                    val dialog = AlertDialogFactory.create(serviceWrapper, 254, null, null)
                    dialog.show(fragment.parentFragmentManager, "HOME_FRAGMENT_DIALOG_ALERT_ALERT")
                } else {
                    // isNavigating is set before PaymentsActivity opens; the reload in mode 2
                    // clears it again.
                    fragment.sharedViewModel.isNavigating = true
                    fragment.startActivity(Intent(fragment.requireView().context, PaymentsActivity::class.java))
                    val serviceWrapper4 = ServiceWrapper(fragment.requireContext(), 21)

                    serviceWrapper4.logEvent("slot_deposit_opened", null)
                }
            }

        }
    }
}
