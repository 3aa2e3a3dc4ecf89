/*
 * Wraps a pager binding with no extra state or bind step.
 */
package app.slots

import app.databinding.PagerBinding

class SimpleViewHolder(
    val binding: PagerBinding
) : BaseViewHolder(binding)
