package app.clicks

import android.view.View
import app.adapter2.MultiTypeAdapter
import com.belbetor.features.bottomNavigation.profile.faq.CellAction

/**
 * A row tap of the multi-type adapter: hands the row's item to the adapter's listener (a function
 * of the item), or the tapped view to a view click listener, or a FAQ row's action to the row listener a ValueHolder holds. [code] names the row kind (10 to 13).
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
            // The FAQ lists: a category row opens its questions, a question row (no id of its own) its answer by position.
            is app.bridge.ValueHolder -> (listener.flags as? app.rows.RowClickListener)?.onClick(
                if (item is faq.FaqCategories) CellAction.CategoryAction(item.id) else CellAction.QuestionAction(adapter.currentList.indexOf(item))
            )
        }
    }
}
