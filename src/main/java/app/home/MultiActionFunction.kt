package app.home

import app.casino.CasinoCategoriesItem
import app.dispatch5.BaseViewHolder

/**
 * A one-argument callback over two captured values, chosen by kind. Kind 29 is the casino page's
 * categories row: a tapped category's id goes to the row holder's page handler with the row.
 */
class MultiActionFunction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            29 -> (first as BaseViewHolder).handler?.invoke(second as CasinoCategoriesItem, p1 as Int?, null, null, null, null)
        }
        return Unit
    }
}
