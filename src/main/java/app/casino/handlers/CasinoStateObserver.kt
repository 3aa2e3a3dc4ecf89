/*
 * Applies values from the casino screen's observed state to a CasinoFragment, with mode deciding
 * how the value is read and used. Most branches unwrap a SingleUseValue with take and act only
 * when it returns non-null. The other branches cast the raw value to Boolean, BonusInfo, String or
 * a response model. Together the branches switch loader, error, empty and content views, swap the
 * adapter list through DiffUtil, log analytics, check bet rules before launching a game, and store
 * pendingCount and lastPosition for later checks by CasinoClickListener.
 */
package app.casino.handlers

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import api.model.game.ErrorType
import api.model.game.SlotListModel
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserProfileResponseModel
import app.adapter.ListDiffCallback
import app.alertdialog.AlertDialogFactory
import app.analytics5.ServiceWrapper
import app.base.locale.SingleUseValue
import app.account.access.BetCalculator
import items.BonusInfo
import app.model.promotion.PromotionItem
import navigation.NavigationUtils
import app.account.checks.DepositChecks
import com.belbetor.features.bottomNavigation.profile.casino.CasinoFragment
import io.sentry.hints.AppUtils

/**
 * p1 is untyped, and each mode casts it to the type its source emits, so pairing a mode with the
 * wrong source fails with a ClassCastException.
 */
class CasinoStateObserver(
    val fragment: CasinoFragment,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                if (p1 == null) return // Exit early if null

                val recyclerView = fragment.recyclerView
                if (recyclerView != null && recyclerView.isAttachedToWindow) {
                    // Check if the layout manager is Linear and is scrolled down
                    val layoutManager = recyclerView.getLayoutManager()
                    // Falls back to 0 when the layout manager is not linear; in that case no
                    // scroll happens and scrollRequest is left as it is.
                    val isScrolledDown = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?:0
                    if (isScrolledDown > 0) {
                        val recyclerView = fragment.recyclerView
                        if (recyclerView != null && recyclerView.isAttachedToWindow) {
                            recyclerView!!.smoothScrollToPosition(0)
                        }

                        // Reset the scrollRequest value
                        fragment.sharedViewModel.scrollRequest.setValue(null)
                    }
                }
            }
            1 -> {
                val errorType = (p1 as SingleUseValue<ErrorType>).take()
                if (errorType != null) {
                    if (errorType == ErrorType.GENERIC) {
                        fragment.binding.statusView.root.visibility = View.VISIBLE
                        fragment.binding.refreshLayout.visibility = View.GONE
                    } else if (errorType == ErrorType.NO_INTERNET) {
                        fragment.binding.contentLayout.visibility = View.GONE
                        fragment.binding.headerBinding.root.visibility = View.VISIBLE
                    }
                }
            }
            2 -> {
                // Only true shows the empty state, while false or null hides it. When it is hidden
                // during a refresh, the list is nudged by 200 pixels.
                if (p1 == true) {
                    fragment.binding.emptyState.root.visibility = View.VISIBLE
                } else {
                    fragment.binding.emptyState.root.visibility = View.GONE
                    if (fragment.isRefreshing) {
                        fragment.binding.recyclerView.smoothScrollBy(0, 200)
                    }
                }
            }
            3 -> {
                // Loader and list are switched together, so after a non-null value exactly one of
                // them is visible.
                val shouldShowLoader = (p1 as SingleUseValue<Boolean>).take()
                if (shouldShowLoader != null) {
                    if (shouldShowLoader) {
                        fragment.binding.recyclerView.visibility = View.GONE
                        fragment.binding.loaderView.root.visibility = View.VISIBLE
                    } else {
                        fragment.binding.loaderView.root.visibility = View.GONE
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                    }
                }
            }
            4 -> {
                val list = (p1 as SingleUseValue<List<*>>).take()
                if (list != null) {
                    val adapter = fragment.adapter
                    // The diff is computed against the adapter's current payload before that
                    // payload is replaced, then dispatched, so the adapter receives item-level
                    // change events rather than a full refresh.
                    val diffResult = DiffUtil.calculateDiff(ListDiffCallback(adapter.payload as List<*>, list, 1))
                    adapter.payload = list
                    diffResult.dispatchUpdatesTo(adapter)
                    // Unlike mode 5, a new item list also jumps back to the top.
                    fragment.recyclerView.scrollToPosition(0)
                }
            }
            5 -> {
                val categories = (p1 as SingleUseValue<List<*>>).take()
                if (categories != null) {
                    val adapter = fragment.adapter
                    val diffResult = DiffUtil.calculateDiff(ListDiffCallback(adapter.payload as List<*>, categories, 1))
                    adapter.payload = categories
                    diffResult.dispatchUpdatesTo(adapter)
                }
            }
            6 -> {
                val slot = (p1 as SingleUseValue<SlotListModel>).take()
                if (slot != null) {
                    val category = slot.category
                    val gameId = slot.gameId

                    // Log event with game details
                    val requireContext = fragment.requireContext()
                    val serviceWrapper = ServiceWrapper(requireContext, 21)
                    val wrapper = gameId.toInt()
                    val type = slot.name
                    val bundleOf = Bundle().apply {
                        putInt("id", wrapper)
                        // name is added only when it is non-null, so the event bundle may hold
                        // just the id.
                        type?.let { putString("name", it) }
                    }
                    serviceWrapper.logEvent("slot_game_selected", bundleOf)

                    // Calculate bet status
                    val betResponse = BetCalculator(fragment.pendingCount, fragment.lastPosition).calculate()

                    val wrapper2 = gameId.toInt()
                    val gameType = slot.id
                    // A missing category gives an id of -1 and a null category name in the launch
                    // intent.
                    val categoryId = category?.identificationNumber ?: -1
                    val type2 = slot.name
                    val name4 = category?.name
                    val gameCode = slot.type
                    val imageUrl = slot.imageUrl

                    // Check bet status and handle result
                    if (DepositChecks.checkBet(betResponse) != 0) {
                        AlertDialogFactory.create(betResponse, 254, null, null)
                            .show(fragment.parentFragmentManager, "HOME_FRAGMENT_DIALOG_ALERT_ALERT")
                    } else {
                        fragment.sharedViewModel.isNavigating = true
                        val requireContext2 = fragment.requireContext()
                        fragment.activityResultLauncher.launch(
                            AppUtils.createTorriLixIntent(wrapper2, requireContext2, type2, gameType.toString(), categoryId, name4, imageUrl, gameCode, null)
                        )
                    }
                }
            }
            7 -> {
                val list = (p1 as SingleUseValue<List<*>>).take()

                if (list != null) {
                    // Expects at least two entries: the first is shown through toString, and the
                    // second must be a String or null. A shorter list throws.
                    AlertDialogFactory.create(-115, 230, list[0].toString(), list[1] as String?)
                        .show(fragment.parentFragmentManager, "HOME_FRAGMENT_ALERT_DIALOG")
                }
            }
            8 -> {
                val boolValue = p1 as Boolean
                fragment.binding.errorView.header.balance.setVisibility(if (boolValue) 0 else 8)
            }
            9 -> {
                val bonusInfo = p1 as BonusInfo
                // Picks one of two drawables depending on bonusInfo.isActive.
                fragment.binding.errorView.imageCardBinding.imageView.setImageResource(if (bonusInfo.isActive) 2131231082 else 2131230872)
            }
            10 -> {
                fragment.binding.errorView.header.balance.text = p1 as String?
            }
            11 -> {
                val item = (p1 as SingleUseValue<PromotionItem>).take()
                if (item != null) {
                    fragment.sharedViewModel.isNavigating = true
                    NavigationUtils.openUrl(
                        fragment.requireContext(),
                        item.url,
                        item.externalUrl
                    )
                }
            }
            12 -> {
                val responseModel = p1 as UserProfileResponseModel
                // A null statusId is stored as 0. The value is kept on the fragment for
                // BetCalculator and also written to userRestrictionLocaleStorage under
                // update_profile_blocked_status.
                fragment.pendingCount = responseModel.statusId ?: 0
                fragment.userRestrictionLocaleStorage.c(
                    fragment.pendingCount,
                    "update_profile_blocked_status"
                )
            }
            else -> {
                val response = (p1 as AccountAccessLimitResponse).item
                // A null item or a null limitType becomes 0, which is kept as lastPosition and
                // written under get_account_access_limit_status.
                fragment.lastPosition = response?.limitType ?: 0
                fragment.userRestrictionLocaleStorage.c(
                    fragment.lastPosition,
                    "get_account_access_limit_status"
                )
            }
        }
    }
}
