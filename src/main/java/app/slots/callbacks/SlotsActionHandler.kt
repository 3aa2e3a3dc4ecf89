/*
 * Turns one slots-screen row action, passed as seven untyped arguments, into changes on the
 * fragment and its view model. The event's type picks the branch, and each branch reads only the
 * arguments it needs. Provider and category taps toggle a filter id on the view model, reset
 * paging, and reload either a filtered slot list or the sections. Game taps log an event through
 * ServiceWrapper and then open the game, while favorite changes go to setFavorite.
 */
package app.slots.callbacks

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import api.model.game.SlotProvidersItem
import api.model.game.LastPlayedAndFavoriteGamesItem
import api.model.game.RecommendedGamesItem
import api.model.game.SlotCategoriesItem
import api.model.game.SlotListItem
import api.model.game.SlotListModel
import api.model.game.SlotPagePromotionItem
import api.model.game.SlotSectionItem
import api.model.game.SlotsUiEvent
import app.analytics5.ServiceWrapper
import app.base.locale.SingleUseValue
import app.model.promotion.PromotionItem
import com.belbetor.R
import com.belbetor.features.bottomNavigation.slots.SlotsFragment

/**
 * Keeps no state of its own: every branch reads or writes the fragment's isSlotsLoaded flag and
 * its view model.
 */
class SlotsActionHandler(val fragment: SlotsFragment) : Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    /** The holders' name for a row action: the same as invoking the handler. */
    fun handleAction(event: Any?, categoryId: Any?, providerId: Any?, slot: Any?, isFavorite: Any?, slotItem: Any?, promotionItem: Any?): Any? =
        invoke(event, categoryId, providerId, slot, isFavorite, slotItem, promotionItem)

    /**
     * Arguments the chosen branch does not use may be null. A non-null argument of the wrong type
     * makes its cast below throw ClassCastException before any branch runs.
     */
    override fun invoke(
        event: Any?,
        categoryId: Any?,
        providerId: Any?,
        slot: Any?,
        isFavorite: Any?,
        slotItem: Any?,
        promotionItem: Any?
    ): Any? {
        val event = event as SlotsUiEvent?
        val categoryId = categoryId as Int?
        val providerId = providerId as Int?
        val slot = slot as SlotListModel?
        val isFavorite = isFavorite as Boolean?
        val slotItem = slotItem as SlotListModel?
        val promotionItem = promotionItem as PromotionItem?
        when (event) {
            is SlotPagePromotionItem -> {
                // Nothing happens when no promotion is passed; otherwise the promotion is wrapped
                // in SingleUseValue before it is set.
                promotionItem?.let {
                    fragment.viewModel.favoriteLiveData.setValue(SingleUseValue(it))
                }
            }
            is SlotListItem -> {
                // A non-null isFavorite sends the flag and slot to setFavorite and logs nothing.
                // Null means the row itself was tapped, so the game is logged and opened.
                if (isFavorite != null) {
                    fragment.viewModel.setFavorite(isFavorite, slot)
                } else {
                    val serviceWrapper = ServiceWrapper(fragment.requireContext(), 21)
                    val slotListItem = event.slotListItem
                    // parseInt throws NumberFormatException when gameId is not a decimal integer,
                    // so in that case the game is neither logged nor opened.
                    val gameId = Integer.parseInt(slotListItem.gameId)
                    val name = slotListItem.name
                    val bundle = Bundle()
                    bundle.putInt("id", gameId)
                    // The id key is always put in the bundle, but the name key is left out when
                    // the item has no name.
                    if (name != null) {
                        bundle.putString("name", name)
                    }
                    // The event is logged before onSlotClicked, so it is recorded even if opening
                    // the game throws.
                    serviceWrapper.logEvent("slot_game_selected", bundle)
                    fragment.viewModel.onSlotClicked(slotListItem)
                }
            }
            is SlotProvidersItem -> {
                // This flag is reset on every tap in this branch, whichever reload follows.
                fragment.isSlotsLoaded = false
                when {
                    // A categoryId of -1 clears the category filter, and the stored provider
                    // filter then picks the reload. For example, with provider 5 set, the list
                    // reloads for provider 5 alone; with no provider, the sections load.
                    categoryId == -1 -> {
                        fragment.viewModel.categoryId = null
                        val providerId = fragment.viewModel.providerId
                        if (providerId != null) {
                            fragment.viewModel.providerId = providerId
                            // Both paging counters go back to 0 before each load call in this
                            // handler.
                            fragment.viewModel.totalPages = 0
                            fragment.viewModel.currentPage = 0
                            fragment.viewModel.loadSlotList(false)
                        } else {
                            fragment.viewModel.totalPages = 0
                            fragment.viewModel.currentPage = 0
                            fragment.viewModel.loadSections(false)
                        }
                    }
                    // Tapping the category that is already selected clears it, as -1 does. A null
                    // categoryId also lands here when no category is stored, since null equals
                    // null.
                    categoryId == fragment.viewModel.categoryId -> {
                        fragment.viewModel.categoryId = null
                        val providerId = fragment.viewModel.providerId
                        if (providerId != null) {
                            fragment.viewModel.providerId = providerId
                            fragment.viewModel.totalPages = 0
                            fragment.viewModel.currentPage = 0
                            fragment.viewModel.loadSlotList(false)
                        } else {
                            fragment.viewModel.totalPages = 0
                            fragment.viewModel.currentPage = 0
                            fragment.viewModel.loadSections(false)
                        }
                    }
                    else -> {
                        // Any other id replaces the category filter while the provider filter
                        // stays, and the filtered list reloads.
                        fragment.viewModel.categoryId = categoryId
                        fragment.viewModel.totalPages = 0
                        fragment.viewModel.currentPage = 0
                        fragment.viewModel.loadSlotList(false)
                    }
                }
            }
            is SlotCategoriesItem -> {
                fragment.isSlotsLoaded = false
                // A providerId of -1 does not filter. Instead it opens game search, passing the
                // fragment's current list position and state.
                if (providerId == -1) {
                    // The event is logged before the back-stack check, so it is recorded even when
                    // no navigation follows.
                    ServiceWrapper(fragment.requireContext(), 21).logEvent("slot_search_focused", null)
                    // Only navigate while the slots screen is the current back stack entry.
                    NavHostFragment.findNavController(fragment).currentBackStackEntry?.let {
                        if (it.destination.id == R.id.navigation_slots) {
                            NavHostFragment.findNavController(fragment).navigate(
                                ActionNavigationSlotsToGameSearch(
                                    fragment.slotListPosition,
                                    fragment.slotListState
                                )
                            )
                        }
                    }
                } else {
                    when {
                        // Tapping the selected provider clears it, and a null providerId matches
                        // when none is stored. A remaining category other than -1 keeps the list
                        // filtered; otherwise the sections load.
                        providerId == fragment.viewModel.providerId -> {
                            fragment.viewModel.providerId = null
                            val categoryId = fragment.viewModel.categoryId
                            // Unlike the category branch above, a stored category of -1 counts as
                            // no filter here.
                            if (categoryId != null && categoryId != -1) {
                                fragment.viewModel.categoryId = categoryId
                                fragment.viewModel.totalPages = 0
                                fragment.viewModel.currentPage = 0
                                fragment.viewModel.loadSlotList(false)
                            } else {
                                fragment.viewModel.totalPages = 0
                                fragment.viewModel.currentPage = 0
                                fragment.viewModel.loadSections(false)
                            }
                        }
                        else -> {
                            // Any other provider id replaces the provider filter, keeps the
                            // category filter and reloads the list.
                            fragment.viewModel.providerId = providerId
                            fragment.viewModel.totalPages = 0
                            fragment.viewModel.currentPage = 0
                            fragment.viewModel.loadSlotList(false)
                        }
                    }
                }
            }
            is LastPlayedAndFavoriteGamesItem -> {
                // A null isFavorite opens the game taken from slot; nothing is logged here, unlike
                // the other game taps.
                if (isFavorite == null) {
                    fragment.viewModel.onSlotClicked(slot)
                } else {
                    fragment.viewModel.setFavorite(isFavorite, slot)
                }
            }
            is RecommendedGamesItem -> {
                val serviceWrapper = ServiceWrapper(fragment.requireContext(), 21)
                // A null slotItem or a null gameId is logged as id -1.
                val gameId = slotItem?.gameId?.toInt() ?: -1
                val name = slotItem?.name
                val bundle = Bundle()
                bundle.putInt("id", gameId)
                if (name != null) {
                    bundle.putString("name", name)
                }
                serviceWrapper.logEvent("slots_recommended_game_clicked", bundle)
                // onSlotClicked is called even when slotItem is null.
                fragment.viewModel.onSlotClicked(slotItem)
            }
            is SlotSectionItem -> {
                // This follows the SlotListItem branch, except that the model comes from slotItem
                // and a missing id is logged as -1.
                if (isFavorite != null) {
                    fragment.viewModel.setFavorite(isFavorite, slotItem)
                } else {
                    val serviceWrapper = ServiceWrapper(fragment.requireContext(), 21)
                    val gameId = slotItem?.gameId?.toInt() ?: -1
                    val name = slotItem?.name
                    val bundle = Bundle()
                    bundle.putInt("id", gameId)
                    if (name != null) {
                        bundle.putString("name", name)
                    }
                    serviceWrapper.logEvent("slot_game_selected", bundle)
                    fragment.viewModel.onSlotClicked(slotItem)
                }
            }
        }
        // No branch produces a value; Unit satisfies the Any? result that Function7 requires.
        return Unit
    }
}
