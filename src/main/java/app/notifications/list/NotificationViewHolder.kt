/*
 * Holds one CardItemBinding row and exposes its child views as fields, so binding code reaches
 * them directly.
 */
package app.notifications.list

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding
import com.google.android.material.textview.MaterialTextView
import de.hdodenhof.circleimageview.CircleImageView

internal class NotificationViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val avatarView: CircleImageView = binding.avatarImage
    /**
     * Field names differ from the binding ids: titleView is secondaryText, dateView is titleText
     * and statusView is primaryText.
     */
    val titleView: MaterialTextView = binding.secondaryText
    val dateView: MaterialTextView = binding.titleText
    val cardView: CardView = binding.cardRoot
    val statusView: MaterialTextView = binding.primaryText
    val deleteContainer: ConstraintLayout = binding.itemLayout
}
