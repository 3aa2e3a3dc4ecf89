package app.textaction

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import java.io.Closeable

/** The text actions to offer (title and action, in order) over [contentRect] of the view. */
class TextActionRequest(@JvmField val contentRect: Rect, @JvmField val actions: List<Pair<String, () -> Unit>>)

/** The view that shows the floating text toolbar, and its current action mode. */
class TextActionHost(@JvmField val view: View) {
    @JvmField
    var actionMode: ActionMode? = null
}

/** A shown text toolbar; closing it runs [onClose]. */
class TextActionSession(private val onClose: () -> Unit) : Closeable {
    override fun close() = onClose()
}

/** A floating action mode that shows the request's actions next to its content rect. */
class FloatingActionModeCallback(private val request: TextActionRequest) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        request.actions.forEachIndexed { index, (title, _) -> menu.add(0, index, index, title) }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val action = request.actions.getOrNull(item.itemId) ?: return false
        action.second()
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {}

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        outRect.set(request.contentRect)
    }
}
