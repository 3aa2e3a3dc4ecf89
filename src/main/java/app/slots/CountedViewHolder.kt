/*
 * Wraps a list binding and adds a mutable lastId that starts as null.
 */
package app.slots

import app.databinding.RecyclerListBinding2

class CountedViewHolder(
    val binding: RecyclerListBinding2
) : BaseViewHolder(binding) {

    var lastId: Int? = null
}
