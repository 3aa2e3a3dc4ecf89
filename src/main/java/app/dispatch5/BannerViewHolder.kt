/*
 * View holder for an AbstractListBinding; it adds no binding logic.
 */
package app.dispatch5

import app.databinding.AbstractListBinding

class BannerViewHolder(val binding: AbstractListBinding) : BaseViewHolder(binding)
