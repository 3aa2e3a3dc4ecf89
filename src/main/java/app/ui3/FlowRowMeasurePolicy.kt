/*
 * Measures children into rows that wrap at the maximum width and stacks the rows top to bottom
 * with vertical spacing between them. Each row is placed flush with the layout's end edge.
 */
package app.ui3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class FlowRowMeasurePolicy(
    val horizontalSpacing: Dp,
    val verticalSpacing: Dp,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // rows, rowHeights and rowPositions are parallel lists with one entry per finished row,
        // and rowPositions holds each row's top y.
        val rows = mutableListOf<List<Placeable>>()
        val rowHeights = mutableListOf<Int>()
        val rowPositions = mutableListOf<Int>()
        var width = 0
        var height = 0
        val current = mutableListOf<Placeable>()
        var currentWidth = 0
        var currentHeight = 0

        // Closes the current row. It adds vertical spacing above the row unless it is the first,
        // records the row's top, then grows height and width.
        fun flushRow() {
            if (current.isNotEmpty()) {
                if (rows.isNotEmpty()) {
                    height += verticalSpacing.roundToPx()
                }
                // Each finished row is put after the rows before it.
                rows.add(current.toList())
                rowHeights.add(currentHeight)
                rowPositions.add(height)
                height += currentHeight
                width = kotlin.math.max(width, currentWidth)
                current.clear()
                currentHeight = 0
                currentWidth = 0
            }
        }

        measurables.forEach { measurable ->
            val placeable = measurable.measure(constraints)
            // A child starts a new row only when the current row already has items, so a child
            // wider than maxWidth still gets a row of its own. Example: with maxWidth 100, spacing
            // 8 px and widths 40, 40, 30, the sum 40+8+40=88 fits, 88+8+30=126 does not, giving
            // rows 88 and 30 wide.
            if (current.isNotEmpty() && currentWidth + horizontalSpacing.roundToPx() + placeable.width > constraints.maxWidth) {
                flushRow()
            }

            if (current.isNotEmpty()) {
                currentWidth += horizontalSpacing.roundToPx()
            }
            current.add(placeable)
            currentWidth += placeable.width
            currentHeight = kotlin.math.max(currentHeight, placeable.height)
        }

        flushRow()

        val layoutWidth = kotlin.math.max(width, constraints.minWidth)
        return layout(
            layoutWidth,
            kotlin.math.max(height, constraints.minHeight)
        ) {
            // In that example with minWidth 0, layoutWidth is 88, so row one starts at x 0 and row
            // two at 88-30=58.
            rows.forEachIndexed { i, row ->
                val spacing = horizontalSpacing.roundToPx()
                // Rows are aligned to the end of the layout.
                var left = layoutWidth - (row.sumOf { it.width } + spacing * (row.size - 1))
                row.forEach { placeable ->
                    placeable.place(left, rowPositions[i])
                    left += placeable.width + spacing
                }
            }
        }
    }
}
