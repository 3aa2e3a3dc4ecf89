/*
 * View holder for an IconTextBinding, giving BaseViewHolder its root view.
 */
package app.dispatch5

import app.databinding.IconTextBinding

class CardViewHolder(val binding: IconTextBinding) : BaseViewHolder(binding.root)
