/*
 * Binds a DiffUtil-backed list of AccessListModel items into data-bound rows. onCreateViewHolder
 * inflates access_history_item into a SessionItemBinding and wraps it. onBindViewHolder then
 * pushes the item at that position into the binding.
 */
package app.notifications.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.belbetor.R
import app.databinding.SessionItemBinding
import app.norlavo.SolrarenBridge
import network.accesslist.AccessListModel

internal class NotificationAdapter(callback: DiffUtil.ItemCallback<AccessListModel>) : ListAdapter<AccessListModel, SessionItemViewHolder>(callback) {
    override fun onBindViewHolder(holder: SessionItemViewHolder, position: Int) {
        val holderPortrait = holder
        val itemPortrait = getItem(position)
        holderPortrait.binding.apply {
            mAccessListModel = itemPortrait
            // Flushes the binding immediately, so the caption text already holds this item's
            // values when it is passed to maskView.
            executePendingBindings()
            SolrarenBridge.maskView(holder.binding.captionText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionItemViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<SessionItemBinding>(LayoutInflater.from(parent.context), R.layout.access_history_item, parent, false)
        return SessionItemViewHolder(binding)
    }
}
