/*
 * Recycler view holder over a BaseButtonBinding's root view that also holds its list adapter.
 */
package promotion

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseButtonBinding
import app.home.MultiTypeListAdapter

class PromotionViewHolder(val state: MultiTypeListAdapter, val binding: BaseButtonBinding) : RecyclerView.ViewHolder(binding.root) {
}
