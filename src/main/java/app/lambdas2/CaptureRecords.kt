package app.lambdas2

import android.graphics.Rect

/** A view seen on screen during a capture: its id and its bounds. */
class VisibleViewRecord(val id: Long, val bounds: Rect)

/** Captures a recycler view's rows; remembers the ids of the rows already captured. */
class RecyclerViewCaptureUseCase {
    val capturedIds = HashSet<Long>()
}
