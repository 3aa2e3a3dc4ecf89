/*
 * Holds the label, avatar image and root layout of an inflated AvatarCardBinding.
 */
package ui.notification

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarCardBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class NotificationFilterViewHolder(binding: AvatarCardBinding) : RecyclerView.ViewHolder(binding.root) {

	/**
	 * The adapter writes the filter name into the label, the filter icon into the avatar and the
	 * selection background onto the root.
	 */
	val notificationFilterName: MaterialTextView = binding.label
	val notificationFilterIcon: ShapeableImageView = binding.avatar
	val notificationFilterConstraint: ConstraintLayout = binding.root

	companion object {
		const val VIEW_TYPE = 0
	}
}
