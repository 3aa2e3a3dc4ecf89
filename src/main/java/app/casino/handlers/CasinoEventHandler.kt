/*
 * Routes a click on a casino list entry to the fragment's view model, choosing the branch by the
 * entry's runtime type in a fixed order. Promotion, game, last-played and section entries pass a
 * promotion or slot onward. Provider and category entries toggle the view model's categoryId or
 * providerId filter. Each filter change sets isRefreshing to false, zeroes totalPages and page,
 * then calls loadSlots, or loadSections when a toggle leaves no filter set. An entry matching no
 * branch is ignored.
 */
package app.casino.handlers

import androidx.navigation.fragment.NavHostFragment
import api.model.game.SlotListModel
import app.analytics5.ServiceWrapper
import app.base.locale.SingleUseValue
import app.casino.CasinoCategoriesItem
import app.casino.CasinoGameListItem
import app.casino.CasinoListState
import app.casino.CasinoPageLastPlayedSection
import app.casino.CasinoPagePromotionItem
import app.casino.CasinoProvidersItem
import app.casino.CasinoSectionsItem
import app.model.promotion.PromotionItem
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.casino.CasinoFragment

class CasinoEventHandler(
    val fragment: CasinoFragment,
) : Function6<CasinoListState, Int?, Int?, SlotListModel?, SlotListModel?, PromotionItem?, Unit> {
    override fun invoke(
        item: CasinoListState,
        categoryId: Int?,
        providerId: Int?,
        lastPlayed: SlotListModel?,
        sectionSlot: SlotListModel?,
        promotion: PromotionItem?,
    ) {
        // A null promotion drops the click; otherwise it goes to categoriesState wrapped in a
        // SingleUseValue.
        if (item is CasinoPagePromotionItem) {
            if (promotion != null) {
                val vm = fragment.viewModel
                vm.categoriesState.setValue(SingleUseValue(promotion))
            }
        } else if (item is CasinoGameListItem) {
            // Game entries carry their own slot, while last-played and section entries use the
            // separately passed slot, which may be null.
            fragment.viewModel.onSlotClicked(item.slotListItem)
        } else if (item is CasinoProvidersItem) {
            fragment.isRefreshing = false
            // -1 clears the category filter, the same as clicking the selected category again:
            // with providerId 3 set, slots reload for provider 3 only; with no provider, sections
            // load instead.
            if (categoryId != null && categoryId == -1) {
                val vm = fragment.viewModel
                vm.categoryId = null
                val pid = vm.providerId
                if (pid != null) {
                    vm.providerId = pid
                    // Paging is reset before every load in this handler.
                    vm.totalPages = 0
                    vm.page = 0
                    vm.loadSlots(false)
                } else {
                    vm.totalPages = 0
                    vm.page = 0
                    vm.loadSections(false)
                }
            } else if (categoryId == fragment.viewModel.categoryId) {
                val vm = fragment.viewModel
                vm.categoryId = null
                val pid = vm.providerId
                if (pid != null) {
                    vm.providerId = pid
                    vm.totalPages = 0
                    vm.page = 0
                    vm.loadSlots(false)
                } else {
                    vm.totalPages = 0
                    vm.page = 0
                    vm.loadSections(false)
                }
            } else {
                val vm = fragment.viewModel
                // A new categoryId replaces the old one and providerId is kept, so loadSlots sees
                // both filters.
                vm.categoryId = categoryId
                vm.totalPages = 0
                vm.page = 0
                vm.loadSlots(false)
            }
        } else if (item is CasinoCategoriesItem) {
            fragment.isRefreshing = false
            if (providerId != null && providerId == -1) {
                // An id of -1 opens the search screen instead of filtering
                val ctx = fragment.requireContext()
                ServiceWrapper(ctx, 21).logEvent("slot_search_focused", null)
                // The search event is logged even when navigation is skipped. NavController throws
                // when an action is not found from the current destination, so this navigates only
                // while casinoFragment is on top.
                val entry = NavHostFragment.findNavController(fragment).currentBackStackEntry
                if (entry != null && entry.destination.id == R.id.casinoFragment) {
                    val nc2 = NavHostFragment.findNavController(fragment)
                    val action = ActionCasinoFragmentToObneMexFragment(
                        fragment.pendingCount,
                        fragment.lastPosition
                    )
                    nc2.navigate(action)
                }
            } else if (providerId == fragment.viewModel.providerId) {
                val vm = fragment.viewModel
                vm.providerId = null
                val cId = vm.categoryId
                // A stored categoryId of -1 counts as none: with 7 slots reload for category 7,
                // but with -1 or null sections load and categoryId keeps its stored value.
                val newCid = if (cId == null || cId != -1) vm.categoryId else null
                if (newCid != null) {
                    vm.categoryId = newCid
                    vm.totalPages = 0
                    vm.page = 0
                    vm.loadSlots(false)
                } else {
                    vm.totalPages = 0
                    vm.page = 0
                    vm.loadSections(false)
                }
            } else {
                val vm = fragment.viewModel
                vm.providerId = providerId
                vm.totalPages = 0
                vm.page = 0
                vm.loadSlots(false)
            }
        } else if (item is CasinoPageLastPlayedSection) {
            fragment.viewModel.onSlotClicked(lastPlayed)
        } else if (item is CasinoSectionsItem) {
            fragment.viewModel.onSlotClicked(sectionSlot)
        }
    }
}
