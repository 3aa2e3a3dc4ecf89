/*
 * Handles taps on the home screen's toolbar and content buttons, with the `kind` given at
 * construction choosing one of five actions. Kinds 0 and 2 reset `fragment.viewModel.pendingEvent`
 * and reload the data. Kind 0 does this after a two-second tap guard and a network check; kind 2
 * also swaps the empty-state layout back to the refresh layout. Kinds 1 and 3 log an event and
 * navigate. Every other kind is the deposit action, which builds a bet from
 * `fragment.pendingRequestCode` and `fragment.pendingState`, the values that HomeObserver kinds 4
 * and 5 write.
 */
package app.callbacks3

import app.account.access.BetCalculator
import app.account.checks.DepositChecks
import navigation.NavigationUtils
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.alertdialog.AlertDialogFactory
import com.belbetor.R
import com.belbetor.features.bottomNavigation.home.HomeFragment
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import app.analytics5.ServiceWrapper
import app.bonus.BonusScreenType

/**
 * One instance serves one view action; `kind` is read on every click, and any value outside 0 to 3
 * reaches the deposit branch.
 */
class HomeClickListener(
    val fragment: HomeFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - fragment.lastUpdateTime >= 2000) {
                    // The timestamp is stored before the network check, so a tap made while
                    // offline still starts a new two-second window; e.g. with lastUpdateTime
                    // 10000, a tap at 11500 is ignored and one at 12100 proceeds.
                    fragment.lastUpdateTime = SystemClock.elapsedRealtime()

                    val context = fragment.requireContext()
                    val connectivityManager = context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

                    // With no active network, capabilities is null and the tap does nothing beyond
                    // updating the timestamp; otherwise any of the three listed transports counts
                    // as connected.
                    if (capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    ) {
                        // Hides the toolbar binding's root and shows rootLayout, which reverses
                        // what HomeObserver kind 6 does for NO_INTERNET.
                        fragment.binding.let {
                            (it.toolbarBinding.root as LinearLayout).visibility = View.GONE
                            it.rootLayout.visibility = View.VISIBLE
                        }

                        fragment.viewModel.let {
                            // pendingEvent is cleared before fetchData and refreshUi run, so the
                            // reload does not start from a leftover event list.
                            it.pendingEvent = emptyList()
                            it.fetchData()
                            it.refreshUi()
                        }
                    }
                }
            }
            1 -> {
                val requireContext = fragment.requireContext()
                ServiceWrapper(requireContext, 21)
                    .logEvent("home_toolbar_notifications_clicked", null)

                // The action is fired only while the back stack's current destination is
                // navigation_home, so a tap that arrives after the screen has already moved does
                // not start the action from another destination.
                if (NavigationUtils.findNavController(fragment).currentBackStackEntry?.destination?.id ==
                    R.id.navigation_home
                ) {
                    NavigationUtils.findNavController(fragment)
                        .navigate(
                            ActionNavigationHomeToNotifications(
                                fragment.pendingRequestCode,
                                fragment.pendingState
                            )
                        )
                }
            }
            2 -> {
                fragment.binding.let {
                    (it.emptyBinding.root as LinearLayout).visibility = View.GONE
                    it.refreshLayout.visibility = View.VISIBLE
                }
                fragment.sharedViewModel.isNavigating = false

                fragment.viewModel.let {
                    it.pendingEvent = emptyList()
                    it.fetchData()
                    it.refreshUi()
                }
            }
            3 -> {
                val bonusInfo = fragment.sharedViewModel.bonusInfo.value

                // PROMOS is chosen only when bonus info exists, has zero bonuses and more than
                // zero promos; e.g. 0 bonuses and 3 promos gives PROMOS, while 0 and 0, or a null
                // value, gives BONUSES.
                val bonusScreenType = if (bonusInfo != null && bonusInfo.bonusesCount!! == 0 && bonusInfo.promosCount!! > 0)
                    BonusScreenType.PROMOS else BonusScreenType.BONUSES

                val bundle = bundleOf("bonusScreenTypes" to bonusScreenType.name)

                val requireContext = fragment.requireContext()
                ServiceWrapper(requireContext, 21)
                    .logEvent("home_toolbar_promos_clicked", null)

                NavigationUtils.findNavController(fragment)
                    .navigate(R.id.action_home_container_app_nav_graph_to_bonusesFragment, bundle, null, null)
            }
            else -> {
                // pendingRequestCode and pendingState start from whatever HomeObserver kinds 4 and
                // 5 last stored; both fall back to 0 when the responses carry no value.
                val bet = BetCalculator(
                    fragment.pendingRequestCode,
                    fragment.pendingState
                ).calculate()

                // A nonzero result from checkDeposit shows an alert built from the bet and does
                // not open payments; only a zero result reaches the else branch.
                if (DepositChecks.checkDeposit(bet) != 0) {
                    AlertDialogFactory.create(
                        bet,
                        254,
                        null,
                        null
                    ).show(fragment.parentFragmentManager, "HOME_FRAGMENT_DIALOG_ALERT_ALERT")
                } else {
                    // isNavigating is set to true before PaymentsActivity starts; kind 2 sets it
                    // back to false.
                    fragment.sharedViewModel.isNavigating = true

                    val context = fragment.requireContext()
                    ServiceWrapper(context, 21).logEvent("home_toolbar_deposit_clicked", null)

                    fragment.startActivity(
                        Intent(fragment.requireView().context, PaymentsActivity::class.java)
                    )
                }
            }
        }
    }
}
