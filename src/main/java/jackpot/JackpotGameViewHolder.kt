package jackpot

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.model.game.SlotListModel

/** A jackpot game card holding the [game] it shows. */
class JackpotGameViewHolder(itemView: View, val game: SlotListModel) : RecyclerView.ViewHolder(itemView)
