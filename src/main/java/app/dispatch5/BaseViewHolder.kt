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
     * The page's click handler, set again on every bind: a row hands it its item with the one
     * argument that its kind of click fills (category, provider, slot or promotion).
     */
    @JvmField
    var handler: Function6<CasinoListState, Int?, Int?, SlotListModel?, SlotListModel?, PromotionItem?, Unit>? = null
}
