package app.ui.events

import android.app.RemoteAction
import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import contextmenu.TextMenuItem
import kotlinx.coroutines.CompletableDeferred

/**
 * A text selection's floating menu over [view]: [observer] tracks the reads of the menu's rows and
 * position, which on a change refresh the shown [actionMode] ([dataChanged], [positionChanged]);
 * [coordinatesProvider] gives the layout the selection stands in, and [callbackWrapper], when set, may
 * replace the menu's callback.
 */
class SelectionState(
    @JvmField val observer: SnapshotStateObserver,
    @JvmField val view: View,
    @JvmField val coordinatesProvider: () -> Any?,
    @JvmField val callbackWrapper: ((MenuCallback) -> Any?)? = null,
) {
    @JvmField
    var actionMode: ActionMode? = null

    /** The posted start of the action mode, kept so that a teardown can remove it. */
    @JvmField
    var showRunnable: Runnable? = null

    /** The posted finish of the action mode. */
    @JvmField
    var hideRunnable: Runnable? = null

    @JvmField
    val dataChanged: (String) -> Unit = { actionMode?.invalidate() }

    @JvmField
    val positionChanged: (String) -> Unit = { actionMode?.invalidateContentRect() }
}

/** A selection menu's callback: the builder that fills the floating menu (`SelectionMenuBuilder`) or what wraps it. */
interface MenuCallback

/** The open floating menu's session: [closed] completes once [close] ends it. */
class MenuSession {
    @JvmField
    val closed = CompletableDeferred<Unit>()

    fun close() {
        closed.complete(Unit)
    }
}

/**
 * The floating action mode of a selection's menu: [callback] (a `SelectionMenuBuilder`) fills the menu
 * and gives the selection's bounds; the mode's end closes the builder's session.
 */
class FloatingActionModeCallback(private val callback: MenuCallback) : ActionMode.Callback2() {
    private val builder get() = callback as SelectionMenuBuilder

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = builder.populateMenu(menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = builder.populateMenu(menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
        builder.activityContext.close()
    }

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: android.graphics.Rect) {
        val bounds = builder.positionerSupplier.invoke() as Rect
        outRect.set(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
    }
}

/**
 * A menu item's click, chosen by [kind]: 0 runs [first]'s action (a `TextMenuItem`) and closes the menu of
 * [second] (a `SelectionMenuBuilder`); 1 opens [second]'s classification (a `TextClassification`) in
 * [first] (a `Context`).
 */
class MenuItemClickHandler(@JvmField val kind: Int, @JvmField val first: Any, @JvmField val second: Any) :
    MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (kind == 0) {
            (first as TextMenuItem).onClick.invoke()
            (second as SelectionMenuBuilder).activityContext.close()
        } else {
            (second as TextClassification).intent?.let { (first as Context).startActivity(it) }
        }
        return true
    }
}

/** A text classifier action's click: sends its intent. */
class RemoteActionClickListener(@JvmField val action: RemoteAction) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        action.actionIntent.send()
        return true
    }
}

/** No bounds: a detached layout's. */
val Rect.Companion.EMPTY: Rect get() = Rect.Zero

/** This rectangle moved by [offset], an x and y packed as Compose packs an offset. */
fun Rect.translate(offset: Long): Rect = translate(unpackOffset(offset))

/** [offset] (packed) in this layout's coordinates, in the root's (packed the same way). */
fun LayoutCoordinates.localToRoot_MK_Hz9U(offset: Long): Long {
    val root = localToRoot(unpackOffset(offset))
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
}

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
