/*
 * Bundles a pager binding with the FragmentManager and Lifecycle it is given and exposes all
 * three; it has no bind step.
 */
package app.slots

import app.databinding.BasePagerBinding

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class FragmentHostViewHolder(
    val binding: BasePagerBinding,
    val fragment: FragmentManager,
    val lifecycle: Lifecycle
) : BaseViewHolder(binding)
