package app.slots

import bindingholders.RecommendedGamesBinding

/**
 * Holds only the recommended games binding and has no bind step.
 */
class PlaceholderViewHolder(
    val binding: RecommendedGamesBinding
) : BaseViewHolder(binding.root)
