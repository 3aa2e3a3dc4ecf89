/*
 * Measure scope that forwards MeasureScope members to the delegate, reports it is never looking
 * ahead, and builds layout results after a size-range check. It also maps coordinates to their
 * lookahead form and packs the delegate's measured size into one Long.
 */
package ui.layout

import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.b_2
import ui.util.Errors

internal class MeasureScopeDelegate(
    val delegate: b_2,
    var scope: NodeScope,
) : LookaheadSizeScope, MeasureScope by delegate, LookaheadScope {

    var measureRequired: Boolean = false

    override fun isLookingAhead(): Boolean = false

    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        rulers: (RulerScope.() -> Unit)?,
        placementBlock: PlacementScope.() -> Unit,
    ): MeasureResult {
        // Any bit above the low 24 fails the check, so -1 and 16777216 are rejected while 0 to
        // 16777215 pass.
        if ((width and 0xffffff.inv()) != 0 || (height and 0xffffff.inv()) != 0) {
            Errors.raise("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.")
        }
        return DownTime(
            width,
            height,
            alignmentLines,
            rulers,
            placementBlock,
            this@MeasureScopeDelegate,
            0
        )
    }

    fun resolveCoordinates(coordinates: LayoutCoordinates): LayoutCoordinates {
        if (coordinates is LookaheadCoordinates) return coordinates
        if (coordinates !is NodeCoordinator) Errors.fail("Unsupported LayoutCoordinates")

        // Coordinators without a lookahead delegate, or whose delegate has no lookahead
        // coordinates, are returned unchanged.
        val lookaheadDelegateForCoordinator =
            coordinates.lookaheadDelegate ?: return coordinates
        return lookaheadDelegateForCoordinator.lookaheadCoordinates
            ?: coordinates
    }

    override fun size(): Long {
        // Throws NullPointerException when delegate.i is null.
        val lookaheadDelegate = delegate.i!!
        val result = lookaheadDelegate.measureResult
        // Width in the high 32 bits, height in the low 32 bits
        return (result.width.toLong() shl 32) or (result.height.toLong() and 0xffffffffL)
    }
}
