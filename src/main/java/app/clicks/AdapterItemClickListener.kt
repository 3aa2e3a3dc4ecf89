package app.clicks

import android.view.View
import app.adapter2.MultiTypeAdapter

/**
 * A row tap of the multi-type adapter: hands the row's item to the adapter's listener (a function
 * of the item), or the tapped view to a view click listener. [code] names the row kind (10 to 13).
 */
class AdapterItemClickListener(val code: Int, private val adapter: MultiTypeAdapter, private val item: Any?) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (val listener = adapter.clickListener) {
            is Function1<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                (listener as (Any?) -> Any?)(item)
            }
            is View.OnClickListener -> listener.onClick(view)
        }
    }
}
