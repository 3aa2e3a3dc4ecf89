/*
 * Shows or hides the empty-state panel for a two-tab list. The static updateEmptyState looks only
 * at the list behind the given tab. If that list is empty, it fills the panel with an icon and
 * message for that tab and makes it visible; otherwise it hides the panel.
 */
package app.slots

import android.view.View
import app.R
import app.databinding.TabsBinding

import api.model.game.SlotListItem

import kotlin.jvm.internal.Ref

class EmptyStateViewHolder(binding: TabsBinding) : BaseViewHolder(binding) {

    val binding: TabsBinding = binding

    companion object {
        /**
         * The lists arrive as Ref.ObjectRef, so the check reads whatever list the caller last
         * stored in element. Positions other than 0 and 1 leave the panel untouched. For example,
         * tab 1 with an empty globalGames shows recent_games and no_last_played, whatever
         * favoriteGames holds.
         */
        fun updateEmptyState(
            favoriteGames: Ref.ObjectRef<out List<*>>,
            holder: EmptyStateViewHolder,
            globalGames: Ref.ObjectRef<out List<*>>,
            tabPosition: Int
        ) {
            val itemLayout = holder.binding.itemLayout
            when (tabPosition) {
                0 -> {
                    if (favoriteGames.element.isEmpty()) {
                        itemLayout.imageView.setImageResource(R.drawable.star_empty)
                        itemLayout.rootLayout.visibility = View.VISIBLE
                        itemLayout.textView.setText(R.string.no_favorites)
                    } else {
                        itemLayout.rootLayout.visibility = View.GONE
                    }
                }

                1 -> {
                    if (globalGames.element.isEmpty()) {
                        itemLayout.imageView.setImageResource(R.drawable.recent_games)
                        itemLayout.rootLayout.visibility = View.VISIBLE
                        itemLayout.textView.setText(R.string.no_last_played)
                    } else {
                        itemLayout.rootLayout.visibility = View.GONE
                    }
                }
            }
        }
    }
}
