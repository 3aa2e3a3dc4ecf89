package app.dispatch5

import androidx.recyclerview.widget.GridLayoutManager
import app.casino.CasinoGameListItem
import app.ui.PageListAdapter

/**
 * How many of a casino page's two grid columns a row takes: a game tile takes one, so games show
 * two to a line; every other section spans the whole width. [kind] 0 is the casino page.
 */
class GridSpanLookup(private val adapter: PageListAdapter, private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val items = adapter.payload as List<*>
        return if (items.getOrNull(position) is CasinoGameListItem) 1 else 2
    }
}
