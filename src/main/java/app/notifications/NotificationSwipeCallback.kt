/*
 * Swipe handler for the notification list that slides a row sideways to reveal a fixed-width area
 * instead of dismissing it. onChildDraw scrolls the row's itemView by hand, both while the finger
 * moves and while the row animates back. clearView then snaps the row fully open or shut, and
 * onSelectedChanged keeps one open row at a time by storing the swiped holder in the fragment's
 * scrollHelper. savedScrollX, releaseScrollX, startDx and swipeStarted carry state from one
 * onChildDraw call to the next within a gesture.
 */
package app.notifications

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belbetor.features.bottomNavigation.slots.notifications.NotificationsFragment

class NotificationSwipeCallback(private val fragment: NotificationsFragment) : ItemTouchHelper.Callback() {
    private var savedScrollX = 0
    private var releaseScrollX = 0
    private var startDx = 0f
    private var swipeStarted = false
    private val maxRevealWidth: Int

    init {
        val metrics = fragment.requireContext().resources.displayMetrics
        // Converts 90 dp to pixels; at density 2.0 this gives 180 px, the furthest a row can slide
        // open.
        this.maxRevealWidth = (90.0f * metrics.density).toInt()
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 2.1474836E9f // Prevents dismiss

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = 2.1474836E9f // Prevents dismiss

    // Swipe to the left or right, no dragging
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return 3084
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        // Settle at maxRevealWidth or close the item
        if (viewHolder.itemView.scrollX > maxRevealWidth) {
            viewHolder.itemView.scrollTo(maxRevealWidth, 0)
        } else if (viewHolder.itemView.scrollX < maxRevealWidth) {
            viewHolder.itemView.scrollTo(0, 0)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // 1 is the swipe action state
        if (actionState == 1) {
            val current = fragment.scrollHelper
            // Close the previously opened item when another one is swiped
            if (current != null && current != viewHolder) {
                fragment.scrollHelper?.itemView?.scrollTo(0, 0)
            }
            fragment.scrollHelper = viewHolder
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // 1 is the swipe action state
        if (actionState != 1) return

        // A dX of 0 marks the start of a gesture, so the row's current offset is saved as the base
        // for the drag; an already open row is then dragged from where it is.
        if (dX == 0f) {
            savedScrollX = viewHolder.itemView.scrollX
            swipeStarted = true
        }

        var target = maxRevealWidth

        if (isCurrentlyActive) {
            // Active swipe: follow dx, clamped to 0..maxRevealWidth
            val calculator = savedScrollX + (-dX).toInt()
            // With maxRevealWidth 180: savedScrollX 100 and dX -120 give 220, which is clamped to
            // 180; dX 150 gives -50, which is clamped to 0.
            target = if (calculator > maxRevealWidth) maxRevealWidth else if (calculator < 0) 0 else calculator
            viewHolder.itemView.scrollTo(target, 0)
        } else {
            // Released: scale the scroll with the remaining dx
            if (swipeStarted) {
                swipeStarted = false
                releaseScrollX = viewHolder.itemView.scrollX
                startDx = dX
            }
            if (viewHolder.itemView.scrollX < maxRevealWidth) {
                // The offset shrinks in proportion to the part of the release dX that is left:
                // releaseScrollX 60 and startDx -50 at dX -25 give 30, reaching 0 when dX reaches
                // 0.
                target = (releaseScrollX * dX / startDx).toInt()
                viewHolder.itemView.scrollTo(target, 0)
            }
        }

        // Fills scrollHelper if it is still empty during an active drag, so that a later swipe on
        // another row closes this one.
        if (isCurrentlyActive && fragment.scrollHelper == null) {
            fragment.scrollHelper = viewHolder
        }
    }
}
