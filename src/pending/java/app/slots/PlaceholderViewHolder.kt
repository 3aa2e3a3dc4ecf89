package app.slots

import app.binding.header.ButtonGroupBinding

/**
 * Holds only the button group binding and has no bind step.
 */
class PlaceholderViewHolder(
    val binding: ButtonGroupBinding
) : BaseViewHolder(binding.root)
