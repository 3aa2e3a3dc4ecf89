package metrics

import binding.SlotItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import performance.PerformanceDataSource

/** Feeds the samples of one performance source into its metric sink while started. */
class MetricProvider(val source: PerformanceDataSource, val sink: SlotItemBinding) {
    private var job: Job? = null

    fun start(scope: CoroutineScope) {
        if (job?.isActive == true) return
        job = scope.launch {
            source.getCpuUsageFlow().collect { sink.record(it) }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
