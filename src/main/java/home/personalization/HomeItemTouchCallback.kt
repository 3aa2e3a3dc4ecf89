/*
 * Drives drag-to-reorder for the home personalization list through ItemTouchHelper. onMove moves
 * the item inside the adapter's own list, notifies the adapter and reports the new id order.
 * onSelectedChanged and clearView swap the item background at the start and end of a drag.
 * onChildDraw lifts the active row above its siblings and applies the drag offset itself.
 */
package home.personalization

import app.home.MultiTypeListAdapter
import android.graphics.Canvas
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.belbetor.callbacks.MultiActionLambda
import personalization.HomePersonalizationItem

class HomeItemTouchCallback(
    val adapter: MultiTypeListAdapter
) : ItemTouchHelper.Callback() {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return 983055
    }

    override fun onMove(
        recyclerView: RecyclerView,
        from: RecyclerView.ViewHolder,
        to: RecyclerView.ViewHolder
    ): Boolean {
        // Removing and then inserting gives move semantics: [A, B, C] moved from 0 to 2 becomes
        // [B, C], then [B, C, A], which matches notifyItemMoved(0, 2).
        val fromPos = from.absoluteAdapterPosition
        val toPos = to.absoluteAdapterPosition
        val list = adapter.source as ArrayList<HomePersonalizationItem>
        val item = list.removeAt(fromPos)
        list.add(toPos, item)
        adapter.notifyItemMoved(fromPos, toPos)

        (adapter.extra as MultiActionLambda?)?.invoke(list.map { it.id })
        return true
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // In action state 2 with the row still active, a drawable is painted at the row's layout
        // bounds, which leave out the translation set below, so it marks the slot the row was
        // dragged from.
        if (actionState == 2 && isCurrentlyActive) {
            val ctx = recyclerView.context
            val view = viewHolder.itemView
            val drawable = ctx.getDrawable(2131231090)
            if (drawable != null) {
                drawable.setBounds(view.left, view.top, view.right, view.bottom)
                drawable.draw(c)
            }
        }
        val itemView = viewHolder.itemView
        // Lift the active item above its siblings, keeping its original elevation in a tag
        if (isCurrentlyActive && itemView.getTag(2131362580) == null) {
            val originalElevation = ViewCompat.getElevation(itemView)
            val childCount = recyclerView.childCount
            var maxElevation = 0.0f
            for (index in 0 until childCount) {
                val child = recyclerView.getChildAt(index)
                if (child !== itemView) {
                    val elevation = ViewCompat.getElevation(child)
                    if (elevation > maxElevation) {
                        maxElevation = elevation
                    }
                }
            }
            // For example, siblings at elevations 0 and 4 give the row an elevation of 5; while
            // the tag stays set, later frames skip this loop.
            ViewCompat.setElevation(itemView, maxElevation + 1.0f)
            itemView.setTag(2131362580, originalElevation)
        }
        itemView.translationX = dX
        itemView.translationY = dY
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.setBackgroundResource(2131231085)
    }

    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int
    ) {
        if (actionState == 2) {
            viewHolder?.itemView?.setBackgroundResource(2131231086)
        }
    }
}
