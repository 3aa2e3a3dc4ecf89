/*
 * Callable that reports a size against a fixed limit and event name chosen by reportingTarget.
 */
package app.config2

class SizeLimitReporterLambda(
	private val reporter: PerformanceLevelReporter,
	private val reportingTarget: Int,
) : Function1<Int, Unit> {
	override fun invoke(size: Int) {
		val sizeAsLong = size.toLong()
		// Target 0 uses the request limit of 64,000 and target 1 the response limit of 5,000. Any
		// other target value uses the query parameter limit of 2,000.
		when (reportingTarget) {
			0 -> reporter.reportRatio("request_body_max_size_exceeded", sizeAsLong, 64 * 1_000) // 64KB
			1 -> reporter.reportRatio("response_body_max_size_exceeded", sizeAsLong, 5 * 1_000) // 5KB
			else -> reporter.reportRatio("query_params_max_size_exceeded", sizeAsLong, 2 * 1_000) // 2KB
		}
	}
}
