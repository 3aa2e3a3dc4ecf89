package app.adapter

import app.databinding.BaseTextBinding

/**
 * this is used to apply ui to a view holder item
 * */
class DefaultViewHolder(binding: BaseTextBinding) : BindingViewHolder(binding) {
    /**
     * Exposes the binding so callers can set its views directly.
     */
    val binding = binding
}
