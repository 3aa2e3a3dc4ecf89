package app.dispatch5

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row of the casino page list, on its root view or on the binding it was inflated with. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    constructor(binding: ViewDataBinding) : this(binding.root)
}
