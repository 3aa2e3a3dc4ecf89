/*
 * Sorts a measured duration into levels 0 to 3 by how many time slices it spans.
 */
package app.config2

import app.debuglog.Logger2
import kotlin.ranges.ClosedFloatingPointRange

class EventProcessorPerformanceManager(
	private val msTimer: () -> Long,
	private val telemetrySender: PerformanceLevelReporter,
) {
	var enabled = true

	private val logger = Logger2("EventProcessorPerformanceManager")

	companion object {
		private val FAST_RANGE: ClosedFloatingPointRange<Double> = Double.NEGATIVE_INFINITY..1.0
		private val MEDIUM_RANGE: ClosedFloatingPointRange<Double> = 1.0..2.0
		private val SLOW_RANGE: ClosedFloatingPointRange<Double> = 2.0..4.0

		// The ratio is duration over slice. For example, 3 over 2 gives 1.5 and level 1. Range
		// ends are inclusive and checked in order, so 1.0 gives 0, 2.0 gives 1, 4.0 gives 2 and
		// anything above 4 gives 3. A zero slice gives level 0.
		fun classifyDuration(duration: Number, usageTimeSlice: Long): Int {
			val rel = if (usageTimeSlice == 0L) 0.0 else duration.toDouble() / usageTimeSlice.toDouble()
			return when {
				FAST_RANGE.contains(rel) -> 0
				MEDIUM_RANGE.contains(rel) -> 1
				SLOW_RANGE.contains(rel) -> 2
				else -> 3
			}
		}
	}
}
