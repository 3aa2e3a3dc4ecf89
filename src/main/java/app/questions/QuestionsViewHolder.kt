/*
 * Keeps the single label view of a text-only row so the adapter can bind text without finding the
 * view again. viewType 0 identifies this row type.
 */
package app.questions

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextOnlyBinding
import com.google.android.material.textview.MaterialTextView

class QuestionsViewHolder(
    binding: TextOnlyBinding) : RecyclerView.ViewHolder(binding.root) {
    val titleView: MaterialTextView = binding.labelView

    companion object {
        const val viewType = 0
    }
}
