/*
 * Reacts to taps on the access history screen, and the callbackType given at construction fixes
 * the action. The retry type shows the error state and reloads through the fragment's view model.
 * Any type other than the two constants shows the empty state and reloads. The date picker type
 * opens a Material date range picker and passes the confirmed selection to
 * AccessHistoryStateObserver, which stores the range and reloads.
 */
package accesshistory.callbacks

import android.os.Bundle
import android.view.View
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.accessList.AccessHistoryListFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AccessHistoryClickListener(
    private val fragment: AccessHistoryListFragment,
    private val callbackType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (callbackType) {
            RETRY_CLICKED ->
                fragment.apply {
                    showErrorState()
                    accessHistoryListViewModel.loadAccessHistory()
                }
            CALLBACK_DATE_PICKER -> {
                val builder = MaterialDatePicker.Builder.dateRangePicker()

                val constraintsBuilder = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())

                // The title is today's weekday, short month and day in the device locale.
                val dateSelector = SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(Date())

                builder.apply {
                    setTheme(2132083092)
                    setTitleText(dateSelector)
                    setCalendarConstraints(constraintsBuilder.build())
                }

                val picker = builder.build()
                picker.show(fragment.parentFragmentManager, "Tag")
                // The observer's CALLBACK_DATE_PICKER is 2, not this class's 0, and it lands in
                // the observer's else branch, which reads the selection as a Pair of start and end
                // milliseconds.
                picker.addOnPositiveButtonClickListener(
                    AccessHistoryStateObserver(fragment, AccessHistoryStateObserver.CALLBACK_DATE_PICKER)::invoke
                )
            }
            else ->
                fragment.apply {
                    showEmptyState()
                    accessHistoryListViewModel.loadAccessHistory()
                }
        }
    }

    companion object {
        const val CALLBACK_DATE_PICKER = 0
        const val RETRY_CLICKED = 1
    }
}
