/*
 * Click handler on the notifications screen that brings the lists back after the loader or the
 * empty state was shown, then asks the view model to filter again. caseIndex picks which overlay
 * it hides: 0 hides the loader and any other value hides the empty state. Both paths then show the
 * main and secondary lists (0 is View.VISIBLE, 8 is View.GONE).
 */
package app.notifications

import android.view.View
import com.belbetor.features.bottomNavigation.slots.notifications.NotificationsFragment

class FilterToggleClickListener(
    private val fragment: NotificationsFragment,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val primaryContent = fragment.binding.loader
                primaryContent.root.setVisibility(8)
                val notificationsRecycler = fragment.binding.list
                notificationsRecycler.setVisibility(0)
                val notificationFilterRecycler = fragment.binding.secondaryList
                notificationFilterRecycler.setVisibility(0)
                // A null selectedFilterId is sent as filter 0, in both branches.
                fragment.viewModel.filterByType(fragment.selectedFilterId ?: 0)
            }
            else -> {
                val notificationsRecycler = fragment.binding.list
                notificationsRecycler.setVisibility(0)
                val emptyState = fragment.binding.emptyState
                emptyState.root.setVisibility(8)
                val notificationFilterRecycler = fragment.binding.secondaryList
                notificationFilterRecycler.setVisibility(0)
                fragment.viewModel.filterByType(fragment.selectedFilterId ?: 0)
            }
        }
    }
}
