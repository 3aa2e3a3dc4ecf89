/*
 * Handles a View click by picking one branch from the integer type given at construction, then
 * casting the three untyped constructor values to the classes that branch expects. Most branches
 * pass those objects on to a listener, callback or adapter reached through the first value. Other
 * branches flip favourite state, share text, change the selection in a bottom dialog, or move the
 * vendor selection. If type does not match the classes actually passed in, the click fails with a
 * ClassCastException, not the construction. The vendor branch clears the adapter's ready flag on
 * entry, so it ignores further clicks until something sets the flag back.
 */
package app.home

import com.belbetor.R
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import api.model.game.SlotListItem
import api.model.game.SlotListModel
import api.model.game.SlotProvidersListModel
import app.binding.header.AnimationSectionBinding
import app.databinding.DualTextBinding
import app.async.TaskRunnable
import app.home.model.CosmoItem
import app.home.model.CosmoItemModel
import app.home.model.OnlyAppItem
import app.home.model.OnlyAppPromotionItem
import app.home.model.OnlyAppSlotsItem
import app.home.model.OtherGamesItem
import app.home.model.OtherGamesListItem
import app.home.model.TopMatchClickListenerModel
import app.home.model.TopMatchGameModel
import app.home.model.TopMatchOutcomeOptionModel
import app.model.promotion.PromotionItem
import app.peltetro.PelteTroBottomDialogFragment
import app.slots.BaseViewHolder
import app.slots.SlotItemAdapter
import app.ui.support.ComponentDispatcher
import app.slots.VendorAdapter
import app.slots.VendorAdapterRunnable
import app.slots.VendorViewHolder
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.ui.bottomsheets.MessageActionsBottomSheet
import com.zoho.livechat.android.ui.FeedbackDialogViewHolder
import kotlin.jvm.internal.Ref

// [type] selects which click site this listener was created for; the three values are cast accordingly.
class ActionClickListener(val layoutViewHolder: Any?, val item: Any?, val itemModel: Any?, val type: Int) : View.OnClickListener {
    /**
     * Only branches 7 and 8 use v, and they pass it on unchanged, even when it is null.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val holder = layoutViewHolder as AmountViewHolder
                val localItem = item as CosmoItem
                val localItemModel = itemModel as CosmoItemModel
                // Only the item and the model's promo URL, in the seventh of eight slots, are
                // filled; the safe call skips everything when the holder has no listener.
                holder.listener?.invoke(localItem, null, null, null, null, null, localItemModel.promoUrl, null)
            }
            1 -> {
                val holder = layoutViewHolder as HomeViewHolder
                val localItem = item as OnlyAppItem
                val localItemModel = itemModel as OnlyAppSlotsItem
                // Same eight-slot listener as branch 0, but the model's category id goes in the
                // sixth slot.
                holder.listener?.invoke(localItem, null, null, null, null, localItemModel.categoryId, null, null)
            }
            2 -> {
                val holder = layoutViewHolder as HomeViewHolder
                val localItem = item as OnlyAppItem
                val localItemModel = itemModel as OnlyAppPromotionItem
                // Wraps the model's externalUrl and url in a new PromotionItem whose last flag is
                // false, and passes it in the second slot.
                holder.listener?.invoke(localItem, PromotionItem(null, localItemModel.externalUrl, null, localItemModel.url, false), null, null, null, null, null, null)
            }
            3 -> {
                val holder = layoutViewHolder as HomeViewHolder
                val localItem = item as OtherGamesListItem
                val localItemModel = itemModel as OtherGamesItem
                holder.listener?.invoke(localItem, null, null, localItemModel, null, null, null, null)
            }
            4 -> {
                val adapter = layoutViewHolder as SportsAdapter
                val localItem = item as TopMatchGameModel
                val localItemModel = itemModel as TopMatchOutcomeOptionModel
                // Two casts in a row: parentListener must be a TopGameClickListener whose callback
                // is a TopMatchCallback, or this line throws.
                val returnListener = (adapter.parentListener as topgames.TopGameClickListener).callback as TopMatchCallback
                // Sport and event ids come from the match; id and outcome id come from the chosen
                // option.
                returnListener(TopMatchClickListenerModel(localItem.sportId, localItem.eventId, localItemModel.id, localItemModel.outcomeId))
            }
            5 -> {
                val clickedView = layoutViewHolder as ConstraintLayout
                val localItem = item as MaterialTextView
                val localItemModel = itemModel as ProfileFragment

                // Turning clickability off for one second stops a double tap from opening two
                // choosers; the delayed reset runs even when the text is null.
                clickedView.isClickable = false
                val text = localItem.text
                if (text != null) {
                    val shareTextValue = text.toString()
                    val txtIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareTextValue)
                    }
                    // The chooser starts through the fragment, so the fragment must be attached
                    // when the click happens.
                    localItemModel.startActivity(Intent.createChooser(txtIntent, "Share via"))
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    clickedView.isClickable = true
                }, 1000)
            }
            6 -> {
                val pelteTroBottomDialogFragment = layoutViewHolder as PelteTroBottomDialogFragment
                val dualTextBinding = item as DualTextBinding
                // The ObjectRef is a mutable box, so the selection written below is visible to
                // every holder of the same ref.
                val selectedView = itemModel as Ref.ObjectRef<MaterialTextView>

                // Only a title tagged error_bg is reset: it gets the normal background, the badge
                // is hidden and the tag changes, so the reset runs once per error.
                if (pelteTroBottomDialogFragment.binding.titleBinding.root.tag == "error_bg") {
                    pelteTroBottomDialogFragment.binding.titleBinding.root.setBackgroundResource(R.drawable.alerts_limits_background)
                    pelteTroBottomDialogFragment.binding.badgeBinding.root.visibility = View.GONE
                    pelteTroBottomDialogFragment.binding.titleBinding.root.tag = "normal_bg"
                }

                val viewToSelect: DualTextBinding = dualTextBinding

                // This is a reference comparison, so clicking the title that is already selected
                // changes nothing and leaves selectedAmount as it was.
                if (viewToSelect.titleText != selectedView.element) {
                    selectedView.element.isSelected = false
                    selectedView.element.setBackgroundResource(R.drawable.account_action_dot_background)

                    viewToSelect.titleText.isSelected = true
                    viewToSelect.titleText.setBackgroundResource(R.drawable.account_action_dot_selected_background)

                    selectedView.element = viewToSelect.titleText
                    // selectedAmount stores the subtitle exactly as shown; it is not parsed.
                    pelteTroBottomDialogFragment.selectedAmount = viewToSelect.subtitleText.text.toString()
                }
            }
            7 -> {
                val parent = layoutViewHolder as MessageActionsBottomSheet
                val messageActionsAdapter = item as MessageActionsBottomSheet.MessageOperationsAdapter
                val messageActionsViewHolder = itemModel as MessageActionsBottomSheet.MessageOperationsAdapter.MessageOperationViewHolder
                MessageActionsBottomSheet.MessageOperationsAdapter.MessageOperationViewHolder.a(parent, messageActionsAdapter, messageActionsViewHolder, v)
            }
            8 -> {
                val feedbackDialogViewHolder = layoutViewHolder as FeedbackDialogViewHolder
                val chat = item as SalesIQChat
                val feedbackDialog = itemModel as Dialog
                FeedbackDialogViewHolder.c(feedbackDialogViewHolder, chat, feedbackDialog, v)
            }
            9 -> {
                val slot = layoutViewHolder as SlotListModel
                val imageView = item as ShapeableImageView
                val currentKotlinAdapter = itemModel as SlotItemAdapter
                // Unchecked cast: the adapter's listener must be a ComponentDispatcher whose
                // target accepts the slot and its new favourite state.
                val currentKotlin = (currentKotlinAdapter.listener as ComponentDispatcher).target as Function2<SlotListModel, Boolean, Unit>

                // The !! throws if isFavorite is null; otherwise the flag flips first, so false
                // becomes true, the favourite icon is shown and the callback gets true.
                slot.isFavorite = !slot.isFavorite!!
                if (slot.isFavorite == true) {
                    imageView.setImageResource(R.drawable.ic_game_favourite)
                    currentKotlin.invoke(slot, true)
                } else {
                    imageView.setImageResource(R.drawable.ic_game_not_favourite)
                    currentKotlin.invoke(slot, false)
                }
            }
            10 -> {
                val slotListItem = layoutViewHolder as SlotListItem
                val slotItemBinding = item as AnimationSectionBinding
                val baseViewHolder = itemModel as BaseViewHolder

                // Same toggle as branch 9, but on the nested slotListItem; the icon still changes
                // when the holder's itemModel is null, because only the report is skipped.
                slotListItem.slotListItem.isFavorite = !slotListItem.slotListItem.isFavorite!!
                if (slotListItem.slotListItem.isFavorite == true) {
                    (slotItemBinding.favoriteIcon as ShapeableImageView).setImageResource(R.drawable.ic_game_favourite)
                    // The outer item goes in the first slot, the nested slot in the fourth and the
                    // new state in the fifth.
                    baseViewHolder.itemModel?.handleAction(slotListItem, null, null, slotListItem.slotListItem, true, null, null)
                } else {
                    (slotItemBinding.favoriteIcon as ShapeableImageView).setImageResource(R.drawable.ic_game_not_favourite)
                    baseViewHolder.itemModel?.handleAction(slotListItem, null, null, slotListItem.slotListItem, false, null, null)
                }
            }
            else -> {
                // Every type other than 0 to 10 is treated as a vendor click.
                val vendorAdapter = layoutViewHolder as VendorAdapter
                val localItem = item as VendorViewHolder
                val localItemModel = itemModel as SlotProvidersListModel
                // ready is cleared right away and set back here only in the no-change path; every
                // other path leaves it false after the callbacks are posted.
                if (vendorAdapter.ready) {
                    vendorAdapter.ready = false
                    val position = localItem.absoluteAdapterPosition
                    val previousPosition = vendorAdapter.selectedPosition
                    val scrollPosition = vendorAdapter.scrollPosition
                    // There are three outcomes. Tapping the item at scrollPosition selects it.
                    // Tapping the current selection moves the selection to scrollPosition. Tapping
                    // any other item selects that item. Example: with 2 selected and scroll 0,
                    // tapping 5 selects 5 and refreshes rows 2 and 5.
                    if (scrollPosition != null && position == scrollPosition) {
                        if (vendorAdapter.selectedPosition != vendorAdapter.scrollPosition){
                            vendorAdapter.selectedPosition = vendorAdapter.scrollPosition
                            if (previousPosition != null){
                                vendorAdapter.notifyItemChanged(previousPosition)
                            }
                            // scrollPosition cannot be null here, because this branch is entered
                            // only when it equals position.
                            vendorAdapter.notifyItemChanged(vendorAdapter.scrollPosition!!)
                            Handler(Looper.getMainLooper()).postDelayed(VendorAdapterRunnable(vendorAdapter, 1), 100)
                        } else {
                            // Tapping the scroll item when it is already selected frees the guard
                            // and returns before the provider callback runs.
                            vendorAdapter.ready = true
                            return
                        }
                    } else {
                        if (previousPosition == position) {
                            vendorAdapter.selectedPosition = vendorAdapter.scrollPosition
                            vendorAdapter.notifyItemChanged(position)
                            // The !! throws when scrollPosition is null, and by then
                            // selectedPosition has already been set to null and the row refreshed.
                            vendorAdapter.notifyItemChanged(vendorAdapter.scrollPosition!!)
                            Handler(Looper.getMainLooper()).postDelayed(VendorAdapterRunnable(vendorAdapter, 2), 100)
                        } else {
                            vendorAdapter.selectedPosition = position
                            if (previousPosition != null){
                                vendorAdapter.notifyItemChanged(previousPosition)
                            }
                            vendorAdapter.notifyItemChanged(position)
                            // Posting to the RecyclerView defers the task until after the notify
                            // calls above; it receives the new and previous positions.
                            vendorAdapter.recyclerView.post(TaskRunnable(vendorAdapter, position, previousPosition, 6))
                        }
                    }
                    // Every path that gets here reports the tapped provider's id, including
                    // deselection, where the selection moved to scrollPosition.
                    localItemModel.id.let { vendorAdapter.clickListener.callback.invoke(it) }
                    // Every handled click schedules this 300 ms runnable, after the 100 ms
                    // runnable of the first two paths.
                    Handler(Looper.getMainLooper()).postDelayed(VendorAdapterRunnable(vendorAdapter, 3), 300)
                }
            }
        }
    }
}
