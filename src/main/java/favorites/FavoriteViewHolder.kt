package favorites

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.refresh.LayoutRefresher
import gamecallbacks.GameClickCallbacks

/**
 * A game row with a favourite star: tapping the star (ClickDispatcher kind 20) flips the game's
 * flag, shows the filled or empty star, reports the game to the list's [callbacks] and has the
 * [host] list lay itself out again.
 */
class FavoriteViewHolder(
    val binding: Binding,
    val callbacks: GameClickCallbacks,
    val host: LayoutRefresher,
) : RecyclerView.ViewHolder(binding.root) {

    /** The row's views: its root and the star. */
    class Binding(val root: View, val favoriteIcon: ImageView)
}
