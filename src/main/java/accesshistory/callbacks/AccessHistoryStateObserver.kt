/*
 * Applies callbacks to the access history screen, and callbackType decides how the argument is
 * read. SHOW_ERROR_STATE takes an ErrorType and replaces the list with a header or empty layout.
 * SHOW_EVENT_TYPE_ERROR takes a Boolean and shows or hides a banner that describes the chosen
 * range. Every other type, including CALLBACK_DATE_PICKER as AccessHistoryClickListener uses it,
 * takes a date picker selection, stores it in the view model and reloads. The banner reads back
 * the fromDate and searchQuery strings that the selection branch writes.
 */
package accesshistory.callbacks

import android.view.View
import android.widget.LinearLayout
import androidx.core.util.Pair
import api.model.game.ErrorType
import app.util.date.DateUtils
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.accessList.AccessHistoryListFragment
import java.time.format.DateTimeFormatter

class AccessHistoryStateObserver(
    private val fragment: AccessHistoryListFragment,
    private val callbackType: Int
) : Function1<Any, Unit> {
    override fun invoke(objects: Any) {
        when (callbackType) {
            SHOW_ERROR_STATE ->
                if ((objects as ErrorType) == ErrorType.NO_INTERNET) {
                    fragment.accessHistoryListBinding.recyclerView.visibility = View.GONE
                    (fragment.accessHistoryListBinding.headerBinding.layout as LinearLayout).visibility = View.VISIBLE
                } else {
                    fragment.accessHistoryListBinding.recyclerView.visibility = View.GONE
                    (fragment.accessHistoryListBinding.emptyStateBinding.layout as LinearLayout).visibility = View.VISIBLE
                }
            SHOW_EVENT_TYPE_ERROR ->
                if (objects as Boolean) {
                    fragment.accessHistoryListBinding.itemsBinding.layout.visibility = View.VISIBLE
                    fragment.accessHistoryListBinding.itemsBinding.image.setImageResource(
                        2131230841
                    )
                    fragment.accessHistoryListBinding.itemsBinding.title.text =
                        fragment.getString(2132017185)
                    // fromDate and searchQuery must be yyyy-MM-dd text or parse throws
                    // DateTimeParseException; each is rewritten as two-digit day, short month name
                    // and year.
                    fragment.accessHistoryListBinding.itemsBinding.description.text =
                        fragment.getString(
                            2132017184,
                            DateTimeFormatter.ofPattern("dd MMM yyyy").format(
                                DateTimeFormatter.ofPattern("yyyy-MM-dd")
                                    .parse(fragment.accessHistoryListViewModel.fromDate)
                            ).toString(),
                            DateTimeFormatter.ofPattern("dd MMM yyyy").format(
                                DateTimeFormatter.ofPattern("yyyy-MM-dd")
                                    .parse(fragment.accessHistoryListViewModel.searchQuery)
                            ).toString()
                        )
                } else {
                    fragment.accessHistoryListBinding.itemsBinding.layout.visibility = View.GONE
                }
            else -> {
                val selection = objects as Pair<Long?, Long?>
                val startDate = selection.first
                val endDate = selection.second
                // If either end of the range is unset, nothing changes.
                if (startDate != null && endDate != null) {
                    // Clearing items first removes the old rows before the reload.
                    fragment.accessHistoryListViewModel.items.value = emptyList()
                    fragment.accessHistoryListViewModel.apply {
                        // For a one-day range, start and end are equal. fromDate and searchQuery
                        // both hold that day and toDate holds the next day, so searchQuery keeps
                        // the inclusive end for the banner.
                        fromDate = DateUtils.formatDateMillis(startDate)
                        // The end of the range is exclusive, so it is moved one day forward
                        toDate =
                            DateUtils.formatDateMillis(endDate + 86400000)
                        searchQuery =
                            DateUtils.formatDateMillis(endDate)
                        loadAccessHistory()
                    }
                }
            }
        }
    }

    companion object {
        const val SHOW_ERROR_STATE = 0
        const val SHOW_EVENT_TYPE_ERROR = 1
        /**
         * CALLBACK_DATE_PICKER has no branch of its own and is handled by else.
         */
        const val CALLBACK_DATE_PICKER = 2
    }
}
