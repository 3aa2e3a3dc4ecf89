/*
 * Wraps a recycler-only binding and adds a mutable lastId, initially null.
 */
package app.slots

import app.databinding.RecyclerOnlyBinding

class TitleViewHolder(
    val binding: RecyclerOnlyBinding
) : BaseViewHolder(binding) {

    var lastId: Int? = null
}
