package balance

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import balanceitems.BalanceListItem

/** A balance row; [clickListener] gets the tapped view and the row's item. */
class BalanceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var clickListener: ((View?, BalanceListItem) -> Unit)? = null
}
