package app.dispatch5

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import api.model.game.SlotListModel
import app.casino.CasinoListState
import app.model.promotion.PromotionItem

/** A row of the casino page list, on its root view or on the binding it was inflated with. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    constructor(binding: ViewDataBinding) : this(binding.root)

    /**
     * The casino page's event handler (the row's item, a category id, a provider id, a
     * last-played game, a section's game, a promotion), set by the list adapter on every bind.
     */
    var handler: ((CasinoListState, Int?, Int?, SlotListModel?, SlotListModel?, PromotionItem?) -> Unit)? = null
}
