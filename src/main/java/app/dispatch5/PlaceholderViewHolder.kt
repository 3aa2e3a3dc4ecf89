/*
 * View holder for a RecyclerBinding3; it adds no binding logic.
 */
package app.dispatch5

import app.databinding.RecyclerBinding3

class PlaceholderViewHolder(val binding: RecyclerBinding3) : BaseViewHolder(binding)
