package balance

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import balanceitems.BalancePendingActionListItem

/** A pending-action balance row; [clickListener] gets the tapped view and the row's item. */
class BalancePendingActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var clickListener: ((View?, BalancePendingActionListItem) -> Unit)? = null
}
