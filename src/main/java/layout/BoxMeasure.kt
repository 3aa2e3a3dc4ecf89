package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy for the compiled-form lambdas. */
object BoxMeasure {
    /** Each child measured loose (or at the minimum, with [propagateMinConstraints]), placed at its own alignment or [alignment]. */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        app.pager.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
