package playercontrols

import android.view.View
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView

/** The list of the tracks of one type in a player control view's settings. */
class TrackListAdapter(@JvmField val controlView: PlayerControlView)

/** A row of a player control view's settings list. */
class SettingRowHolder(@JvmField val controlView: PlayerControlView, itemView: View) : RecyclerView.ViewHolder(itemView)
