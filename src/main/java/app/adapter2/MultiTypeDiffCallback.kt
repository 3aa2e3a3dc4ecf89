/*
 * Supplies DiffUtil with item and content equality for several list item types, choosing the type
 * from an integer kind fixed at construction. DiffUtil first calls areItemsTheSame to match old
 * items to new ones, then calls areContentsTheSame only on matched pairs to decide whether a row
 * must be rebound. Both methods branch on the same kind values and cast to the same types. No
 * state is kept beyond kind, so one instance can serve repeated diffs of lists of one type.
 */
package app.adapter2

import androidx.recyclerview.widget.DiffUtil
import api.model.game.SlotListModel
import api.model.game.SlotProvidersListModel as SlotProviderModel
import api.model.game.SlotCategoriesListModel
import faq.FaqCategories
import app.freetoplay2.FreeToPlayItemData
import app.questions2.QuestionsListItem
import network.accesslist.AccessListModel
import app.notifications2.NotificationListModel
import app.model2.NotificationItem
import address.AddressItem

/**
 * kind selects the item type for both comparisons. Items of any other type make the casts throw
 * ClassCastException, and unknown kinds are handled as SlotListModel.
 */
class MultiTypeDiffCallback<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {

    /**
     * Per kind, this compares whole values for kinds 0, 3, 4 and 7, id for most other
     * kinds, and date for kind 8.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        // Each branch casts both items to its kind's type before comparing, so a wrong type fails
        // here and not later; == calls that type's equals, while the id and date branches ignore
        // every other field.
        return when (kind) {
            0 -> {
                val oldView: AddressItem = oldItem as AddressItem
                val newView: AddressItem = newItem as AddressItem
                oldView == newView
            }

            // Because contents compare only id, an item whose id is unchanged but whose other
            // fields differ reports equal contents, and DiffUtil does not rebind its row.
            1 -> {
                val oldView: FaqCategories = oldItem as FaqCategories
                val newView: FaqCategories = newItem as FaqCategories
                oldView.id == newView.id
            }

            2 -> {
                val oldView: FreeToPlayItemData = oldItem as FreeToPlayItemData
                val newView: FreeToPlayItemData = newItem as FreeToPlayItemData
                oldView.id == newView.id
            }

            3 -> {
                val oldView: QuestionsListItem = oldItem as QuestionsListItem
                val newView: QuestionsListItem = newItem as QuestionsListItem
                oldView == newView
            }

            // Kinds 4 and 5 both take SlotListModel. Kind 4 compares whole values here but only
            // ids in areItemsTheSame.
            4 -> {
                val oldView: SlotListModel = oldItem as SlotListModel
                val newView: SlotListModel = newItem as SlotListModel
                oldView == newView
            }

            5 -> {
                val oldView: SlotListModel = oldItem as SlotListModel
                val newView: SlotListModel = newItem as SlotListModel
                oldView.id == newView.id
            }

            6 -> {
                val oldView: SlotCategoriesListModel = oldItem as SlotCategoriesListModel
                val newView: SlotCategoriesListModel = newItem as SlotCategoriesListModel
                oldView.id == newView.id
            }

            7 -> {
                val oldView: SlotProviderModel = oldItem as SlotProviderModel
                val newView: SlotProviderModel = newItem as SlotProviderModel
                oldView == newView
            }

            // The same date comparison is used in both methods, so two entries with equal dates
            // are treated as one item whose contents never differ.
            8 -> {
                val oldView: AccessListModel = oldItem as AccessListModel
                val newView: AccessListModel = newItem as AccessListModel
                oldView.date == newView.date
            }

            9 -> {
                val oldView: NotificationListModel = oldItem as NotificationListModel
                val newView: NotificationListModel = newItem as NotificationListModel
                oldView.id == newView.id
            }

            10 -> {
                val oldView: NotificationItem = oldItem as NotificationItem
                val newView: NotificationItem = newItem as NotificationItem
                oldView.id == newView.id
            }

            else -> {
                val oldView: SlotListModel = oldItem as SlotListModel
                val newView: SlotListModel = newItem as SlotListModel
                oldView.id == newView.id
            }
        }
    }

    /**
     * Compares by id for most kinds, by date for kind 8, by whole value for kind 0,
     * and returns true for kind 3 without comparing.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // Returning false makes DiffUtil treat the pair as a removal plus an insertion instead of
        // a move or an update.
        return when (kind) {
            // Identity here is full value equality, so changing any field makes the old item count
            // as removed and the new one as inserted. As a result, areContentsTheSame for kind 0
            // only ever sees pairs that are already equal.
            0 -> {
                val oldView: AddressItem = oldItem as AddressItem
                val newView: AddressItem = newItem as AddressItem
                oldView == newView
            }

            1 -> {
                val oldView: FaqCategories = oldItem as FaqCategories
                val newView: FaqCategories = newItem as FaqCategories
                oldView.id == newView.id
            }

            2 -> {
                val oldView: FreeToPlayItemData = oldItem as FreeToPlayItemData
                val newView: FreeToPlayItemData = newItem as FreeToPlayItemData
                oldView.id == newView.id
            }

            // The casts still run, so a non-QuestionsListItem still throws. Since every pair
            // matches, DiffUtil can match any old item to any new one, and differences surface as
            // content changes decided by the value comparison in areContentsTheSame.
            3 -> {
                val oldView: QuestionsListItem = oldItem as QuestionsListItem
                val newView: QuestionsListItem = newItem as QuestionsListItem
                true
            }

            4 -> {
                val oldView: SlotListModel = oldItem as SlotListModel
                val newView: SlotListModel = newItem as SlotListModel
                oldView.id == newView.id
            }

            5 -> {
                val oldView: SlotListModel = oldItem as SlotListModel
                val newView: SlotListModel = newItem as SlotListModel
                oldView.id == newView.id
            }

            6 -> {
                val oldView: SlotCategoriesListModel = oldItem as SlotCategoriesListModel
                val newView: SlotCategoriesListModel = newItem as SlotCategoriesListModel
                oldView.id == newView.id
            }

            // Matching by id while contents compare whole values means an item with the same id
            // but changed fields is reported as an update of the same row, not a replacement.
            7 -> {
                val oldView: SlotProviderModel = oldItem as SlotProviderModel
                val newView: SlotProviderModel = newItem as SlotProviderModel
                oldView.id == newView.id
            }

            8 -> {
                val oldView: AccessListModel = oldItem as AccessListModel
                val newView: AccessListModel = newItem as AccessListModel
                oldView.date == newView.date
            }

            9 -> {
                val oldView: NotificationListModel = oldItem as NotificationListModel
                val newView: NotificationListModel = newItem as NotificationListModel
                oldView.id == newView.id
            }

            10 -> {
                val oldView: NotificationItem = oldItem as NotificationItem
                val newView: NotificationItem = newItem as NotificationItem
                oldView.id == newView.id
            }

            else -> {
                val oldView: SlotListModel = oldItem as SlotListModel
                val newView: SlotListModel = newItem as SlotListModel
                oldView.id == newView.id
            }
        }
    }
}
