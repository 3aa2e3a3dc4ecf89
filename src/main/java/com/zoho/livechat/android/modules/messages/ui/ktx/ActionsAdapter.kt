/*
 * Shows one row per Action in a RecyclerView, each row labelled with its action's name. Rows come
 * from the enum in declaration order, so the row count always equals the number of Action
 * constants.
 */
package com.zoho.livechat.android.modules.messages.ui.ktx

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zoho.livechat.android.databinding.MobilistenItemMessageActionBinding

internal class ActionsAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Holds every constant in declaration order, so position 0 is Reply and position 3 is Delete.
     */
    private val actions = Action.values()
    class ActionViewHolder(
        private val binding: MobilistenItemMessageActionBinding
    ) : ViewHolder(binding.root) {
        fun bind(action: Action) {
            // Each constant gets a fixed English label.
            when (action) {
                Action.Reply -> {
                    binding.siqMessageActionText.text = "Reply"
                }
                Action.Edit -> {
                    binding.siqMessageActionText.text = "Edit"
                }
                Action.Copy -> {
                    binding.siqMessageActionText.text = "Copy"
                }
                Action.Delete -> {
                    binding.siqMessageActionText.text = "Delete"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = MobilistenItemMessageActionBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return ActionViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return actions.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ActionViewHolder.
        val viewHolder = holder as ActionViewHolder
        viewHolder.bind(actions[position])
    }
}
