package app.notifications.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionItemBinding

/** A row of the session list, holding its binding. */
internal class SessionItemViewHolder(val binding: SessionItemBinding) : RecyclerView.ViewHolder(binding.root)
