/*
 * View holder for a RecyclerBinding; it adds no binding logic.
 */
package app.dispatch5

import app.databinding.RecyclerBinding

class TextViewHolder(val binding: RecyclerBinding) : BaseViewHolder(binding)
