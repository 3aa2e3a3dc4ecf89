package callbacks

import android.view.View
import app.slots.VendorListAdapter

/**
 * One click listener for adapter rows; kind picks the branch. Kind 16 is the category list's
 * header (the search entry at position 0): it reports category -1, which opens search.
 */
class AdapterClickAction(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (kind) {
            16 -> {
                val adapter = owner as VendorListAdapter
                (adapter.clickListener.callback as (Any?) -> Any?).invoke(-1)
            }
        }
    }
}
