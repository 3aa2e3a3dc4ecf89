/*
 * Holds a match row's binding and its SportsAdapter; construction throws ClassCastException unless
 * the root is a ConstraintLayout.
 */
package app.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.platform.MatchItemBinding

class MatchViewHolder(
    val adapter: SportsAdapter,
    val binding: MatchItemBinding,
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
