/*
 * Wraps an IconTitleBinding, using its root as the holder's item view.
 */
package home.personalization

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTitleBinding

class HomeItemViewHolder(val binding: IconTitleBinding) : RecyclerView.ViewHolder(binding.root)
