/*
 * Reports how far a value exceeds a threshold as a custom telemetry event with level 1, 2 or 3.
 */
package app.config2

import erroranalysis.ErrorAnalysisLibraryInterface
import telemetry.setup.Telemetry

class PerformanceLevelReporter(private val errorAnalysisLibraryInterface: ErrorAnalysisLibraryInterface) {
	fun reportRatio(name: String, value: Long, threshold: Long) {
		// The ratio is the excess as a fraction of the threshold. For example, 80,000 against
		// 64,000 gives 0.25 and level 1, and 128,000 gives 1.0 and level 2, while 0.4 falls in the
		// low range first. A zero threshold gives level 1.
		val ratio: Float = if (threshold == 0L) 0f else (value - threshold).toFloat() / threshold
		val level =  when {
			LOW_RANGE.contains(ratio.toDouble()) -> 1
			MID_RANGE.contains(ratio.toDouble()) -> 2
			else -> 3
		}
		Telemetry.trackCustomEvent(level, name)
	}

	companion object {
		private val LOW_RANGE = Double.NEGATIVE_INFINITY..0.4
		private val MID_RANGE = 0.4..1.0
	}
}
