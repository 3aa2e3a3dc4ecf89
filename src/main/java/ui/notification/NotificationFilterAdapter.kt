/*
 * Shows notification filters in a RecyclerView, highlights the one at selectedPosition and reports
 * taps. Rows are inflated from notification_filter_item into NotificationFilterViewHolder, and
 * list changes are diffed by MultiTypeDiffCallback. A tap moves the selection, rebinds every row
 * so the old highlight clears, and passes a new NotificationFilter to the DispatchAdapter.
 */
package ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter2.MultiTypeDiffCallback
import app.databinding.AvatarCardBinding
import app.notifications2.NotificationFilter
import app.ui3.DispatchAdapter

/**
 * selectedPosition comes from the caller and changes on each tap, so the first highlight is
 * decided outside the adapter.
 */
class NotificationFilterAdapter(
	private val clickListener: DispatchAdapter,
	private val recyclerView: RecyclerView,
	private var selectedPosition: Int,
) : ListAdapter<NotificationFilter, NotificationFilterViewHolder>(MultiTypeDiffCallback<NotificationFilter>(10)) {

	private var selectable = true

	override fun onBindViewHolder(holder: NotificationFilterViewHolder, position: Int) {
		val item: NotificationFilter = getItem(position)
		val rootView = holder.notificationFilterConstraint
		holder.notificationFilterName.setText(item.name)
		holder.notificationFilterIcon.setImageResource(item.icon)
		// Only the row whose position equals selectedPosition gets the primary circle, and every
		// other row is reset to gray because recycled views keep their old background.
		if (position == selectedPosition)
			rootView.setBackgroundResource(R.drawable.shape_primary_circle)
		else
			rootView.setBackgroundResource(R.drawable.shape_gray_circle)
		holder.itemView.setOnClickListener {
			// The listener receives a new filter built from the filter value of the item's
			// filterEnum, its name and its icon, not the list item itself.
			val filter = NotificationFilter(item.filterEnum.filterValue, item.name, item.icon)
			// The position is the one captured at bind time, and notifyDataSetChanged rebinds all
			// rows so only the newly selected one is drawn with the primary background.
			selectedPosition = position
			notifyDataSetChanged()
			clickListener.onClicked(filter)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationFilterViewHolder =
		NotificationFilterViewHolder(
			DataBindingUtil.inflate<AvatarCardBinding>(
				LayoutInflater.from(parent.context),
				R.layout.notification_filter_item,
				parent,
				false
			)
		)
}
