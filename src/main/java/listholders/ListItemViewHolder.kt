package listholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A plain list row; [listener] is the list's callback holder that a tap is reported to. */
class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var listener: Any? = null
}
