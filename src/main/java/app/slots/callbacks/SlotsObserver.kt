/*
 * Observes the slots screen's streams through one function-typed class, with index i choosing
 * which stream an instance handles and the untyped value cast to that stream's type. Many branches
 * unwrap a SingleUseValue with take() and do nothing when the result is null. The branches toggle
 * view visibility and push new lists into the adapter through DiffUtil. They also write the
 * fragment's slotListPosition and slotListState, which the deposit and game access checks read
 * later. The full-list branch also applies pending provider or category selections and posts
 * SlotsRunnable tasks to the main looper to run 300 ms later.
 */
package app.slots.callbacks

import app.account.access.BetCalculator
import app.account.checks.DepositChecks
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserProfileResponseModel
import app.adapter.ListDiffCallback
import app.base.locale.SingleUseValue
import app.binding.header.BalanceSectionBinding
import items.BonusInfo
import app.databinding.BonusIconBinding
import app.model.promotion.PromotionItem
import api.model.game.ErrorType
import api.model.game.SlotListModel
import api.model.game.SlotsUiEvent
import app.model2.Category
import app.alertdialog.AlertDialogFactory
import navigation.NavigationUtils
import io.sentry.hints.AppUtils
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belbetor.features.bottomNavigation.slots.SlotsFragment

class SlotsObserver(val fragment: SlotsFragment, val i: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (i) {
            0 -> {
                // The value must be a non-null String, and it is shown as the balance text
                // unchanged.
                value as String
                (fragment.binding.sortBinding.balanceBinding as BalanceSectionBinding).veldeRioBalanceTextView.setText(value)
            }

            1 -> {
                // A null wrapper or a null take() result matches neither error type and changes
                // nothing.
                val loadingErrorType = (value as SingleUseValue<*>?)?.take() as Enum<*>?
                if (loadingErrorType == ErrorType.GENERIC) {
                    fragment.binding.progressBinding.root.visibility = View.VISIBLE
                    fragment.binding.refreshLayout.visibility = View.GONE
                } else if (loadingErrorType == ErrorType.NO_INTERNET) {
                    fragment.binding.contentLayout.visibility = View.GONE
                    fragment.binding.headerBinding.root.visibility = View.VISIBLE
                }
            }

            2 -> {
                val show = (value as SingleUseValue<*>?)?.take() as Boolean? ?: return
                if (show) {
                    fragment.binding.toolbarBinding.root.visibility = View.VISIBLE
                } else {
                    fragment.binding.toolbarBinding.root.visibility = View.GONE
                    // When the toolbar hides after slots have loaded, the list is nudged 200
                    // pixels vertically.
                    if (fragment.isSlotsLoaded) fragment.binding.listView.smoothScrollBy(0, 200)
                }
            }

            3 -> {
                val show = (value as SingleUseValue<*>?)?.take() as Boolean? ?: return
                if (show) {
                    fragment.binding.run {
                        listView.visibility = View.GONE
                        progressBinding.root.visibility = View.VISIBLE
                    }
                } else {
                    fragment.binding.progressBinding.root.visibility = View.GONE
                    fragment.binding.listView.visibility = View.VISIBLE
                }
            }

            4 -> {
                ((value as SingleUseValue<*>?)?.take() as List<*>?)?.let { items ->
                    val adapter = fragment.adapter
                    // The diff is computed against the old items before adapter.items is replaced
                    // and is then dispatched, so the adapter gets item-level updates rather than a
                    // full rebind.
                    val diffResult = DiffUtil.calculateDiff(ListDiffCallback(adapter.items, items, 2))
                    adapter.items = items as List<SlotsUiEvent>
                    diffResult.dispatchUpdatesTo(adapter)
                    fragment.recyclerView.scrollToPosition(0)

                    // lazy runs SlotsArgsProvider once on first access and reuses that value for
                    // the three reads below; -1 means there is nothing to apply.
                    val gameId = lazy(SlotsArgsProvider(fragment, 0))
                    if ((gameId.value as Number).toInt() != -1) {
                        fragment.viewModel.apply {
                            providerId = (gameId.value as Number).toInt()
                            totalPages = 0
                            currentPage = 0
                            loadSlotList(false)
                        }

                        fragment.adapter.providersSelectedId = (gameId.value as Number).toInt()

                        // SlotsRunnable 1 calls scrollForward once the reload has had 300 ms.
                        Handler(Looper.getMainLooper()).postDelayed(SlotsRunnable(fragment, 1), 300)

                        // Writes -1, the value the check above skips, into the arguments; nothing
                        // is written when arguments is null.
                        fragment.arguments?.putInt("providerId", -1)
                    }

                    val providerId = lazy(SlotsArgsProvider(fragment, 1))
                    if ((providerId.value as Number).toInt() != -1) {
                        fragment.viewModel.apply {
                            categoryId = (providerId.value as Number).toInt()
                            totalPages = 0
                            currentPage = 0
                            loadSlotList(false)
                        }
                        fragment.adapter.categoriesSelectedId = (providerId.value as Number).toInt()

                        // Index 4 falls into SlotsRunnable's else branch, which also calls
                        // scrollForward.
                        Handler(Looper.getMainLooper()).postDelayed(SlotsRunnable(fragment, 4), 300)

                        fragment.arguments?.putInt("categoryId", -1)
                    }
                    if (fragment.sharedViewModel.shouldScrollForward) {
                        // The one-shot flag is cleared before scheduling, so a later list does not
                        // scroll again. SlotsRunnable 2 moves five items past the first visible
                        // one.
                        fragment.sharedViewModel.shouldScrollForward = false
                        Handler(Looper.getMainLooper()).postDelayed(SlotsRunnable(fragment, 2), 300)
                    }
                }
            }

            5 -> {
                ((value as SingleUseValue<*>?)?.take() as List<*>?)?.let { items ->
                    val adapter = fragment.adapter
                    // Same diff-and-dispatch as branch 4, but without scrolling to the top and
                    // without applying arguments.
                    val diffResult = DiffUtil.calculateDiff(ListDiffCallback(adapter.items, items, 2))
                    adapter.items = items as List<SlotsUiEvent>
                    diffResult.dispatchUpdatesTo(adapter)
                }
            }

            6 -> {
                (value as SingleUseValue<*>?)?.take()?.let { slot ->
                    handleSlotClick(slot as SlotListModel)
                }
            }

            7 -> {
                (value as SingleUseValue<*>).take()?.let { promotion ->
                    handlePromotionClick(promotion as PromotionItem)
                }
            }

            8 -> {
                // The balance is shown only to logged-in users.
                val userLoggedIn = value as Boolean
                (fragment.binding.sortBinding.balanceBinding as BalanceSectionBinding).veldeRioBalanceTextView.visibility =
                    if (userLoggedIn) View.VISIBLE else View.GONE
            }

            9 -> {
                // Any non-null Boolean, true or false, triggers the scroll; null is ignored.
                if ((value as Boolean?) != null) {
                    val view = initializedRecyclerView()
                    if (view != null && view.isAttachedToWindow) {
                        val manager = view.layoutManager as? LinearLayoutManager
                        // Scrolls only when the first visible position is above 0. A missing
                        // LinearLayoutManager counts as 0, and an empty list reports -1, so
                        // neither case scrolls.
                        if ((manager?.findFirstVisibleItemPosition() ?: 0) > 0) {
                            val view1 = initializedRecyclerView()
                            if (view1 != null && view1.isAttachedToWindow) {
                                view1.smoothScrollToPosition(0)
                            }
                            // searchLiveData is cleared only in this path, so when the list is
                            // already at the top it keeps its value.
                            fragment.sharedViewModel.searchLiveData.setValue(null)
                        }
                    }
                }
            }

            10 -> {
                (value as BonusInfo).let { bonusInfo ->
                    // active and inactive bonus icons
                    (fragment.binding.sortBinding.bonusIconBinding as BonusIconBinding).iconImageView.setImageResource(
                        if (bonusInfo.isActive) 2131231082 else 2131230872
                    )
                }
            }

            // Stores statusId, or 0 when it is null, as the slotListPosition that BetCalculator
            // reads. The same number is then passed to userRestrictionLocaleStorage.c with the key
            // below.
            11 -> {
                (value as UserProfileResponseModel).let { profile ->
                    fragment.slotListPosition = profile.statusId ?: 0
                    fragment.userRestrictionLocaleStorage.c(
                        fragment.slotListPosition,
                        "update_profile_blocked_status"
                    )
                }
            }

            // The list needs at least two entries: the first is converted with toString for
            // slotName, and the second must be a String.
            12 -> {
                ((value as SingleUseValue<*>?)?.take() as List<*>?)?.let { messages ->
                    AlertDialogFactory.create(
                        code = -115,
                        from = 230,
                        slotName = messages[0].toString(),
                        slotDownTimeEndDate = messages[1] as String
                    ).show(fragment.parentFragmentManager, "SLOT_FRAGMENT_ALERT_DIALOG")
                }
            }

            else -> {
                (value as AccountAccessLimitResponse).let { response ->
                    fragment.slotListState = response.getItem()?.limitType ?: 0
                    // Every index not matched above lands here: limitType, or 0 when the item or
                    // its type is null, becomes slotListState before being passed to c.
                    fragment.userRestrictionLocaleStorage.c(
                        fragment.slotListState,
                        "get_account_access_limit_status"
                    )
                }
            }
        }
    }

// the recycler view is set up later than the observers, so it may not be initialized yet
private fun initializedRecyclerView(): RecyclerView? =
    try {
        // recyclerView is read directly; an uninitialized property throws
        // UninitializedPropertyAccessException, which is caught below.
        fragment.recyclerView
    } catch (e: UninitializedPropertyAccessException) {
        // Callers treat null as a reason to skip scrolling.
        null
    }

/**
 * Checks game access with the same BetCalculator inputs as the deposit button. A non-zero result
 * shows the alert; otherwise the game intent goes through activityResultLauncher, so its result
 * returns to the fragment.
 */
private fun handleSlotClick(model: SlotListModel) {
    val category: Category? = model.category
    val accessLimits = BetCalculator(fragment.slotListPosition, fragment.slotListState).accessStatus()
    val gameId = model.gameId.toInt()
    val identificationId = model.id
    // Without a category, categoryId is -1 and the category name is null.
    val categoryId = category?.identificationNumber ?: -1
    val gameName = model.name
    val category2 = category?.name
    val gameType = model.type
    val featuredImageUrl = model.imageUrl
    if (DepositChecks.checkGameAccess(accessLimits) != 0) {
        AlertDialogFactory.create(code = accessLimits, from = 254, slotName = null, slotDownTimeEndDate = null)
            .show(fragment.parentFragmentManager, "HOME_FRAGMENT_DIALOG_ALERT_ALERT")
    } else {
        // Set before launching, matching the deposit and promotion paths.
        fragment.sharedViewModel.isNavigating = true
        val slots = AppUtils.createTorriLixIntent(gameId, fragment.requireContext(), gameName, identificationId.toString(), categoryId, category2, featuredImageUrl, gameType)
        fragment.activityResultLauncher.launch(slots)
    }
}

private fun handlePromotionClick(promotion: PromotionItem) {
    // secondUrl is used only when openSecondUrl is exactly true; false or null falls back to url.
    fragment.sharedViewModel.isNavigating = true
    NavigationUtils.openUrl(
        fragment.requireContext(),
        if (promotion.openSecondUrl == true) promotion.secondUrl else promotion.url,
        promotion.externalUrl
    )
}

}
