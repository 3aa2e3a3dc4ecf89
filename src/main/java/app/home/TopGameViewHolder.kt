/*
 * Holds a top-game card's data binding and the SportsAdapter that created it.
 */
package app.home

import app.databinding.DetailBinding
import androidx.recyclerview.widget.RecyclerView

class TopGameViewHolder(
    val adapter: SportsAdapter,
    val binding: DetailBinding,
) : RecyclerView.ViewHolder(binding.root)
