package gamelists

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A game card of a game list; [listener] holds the list's click callback. */
class GameCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var listener: Any? = null
}
