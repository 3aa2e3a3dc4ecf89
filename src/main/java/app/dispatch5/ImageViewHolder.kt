/*
 * View holder for a PagerBinding; it adds no binding logic.
 */
package app.dispatch5

import app.databinding.PagerBinding

class ImageViewHolder(val binding: PagerBinding) : BaseViewHolder(binding)
