package app.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the account-information rows' holders: the row's view is the binding's root.
 */
abstract class AccountViewHolderBase(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /** The list's row click callback (the row's view, its item, its position), set on bind. */
    @JvmField
    var listener: Any? = null
}
