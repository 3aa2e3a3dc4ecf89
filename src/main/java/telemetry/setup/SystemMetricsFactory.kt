/*
 * Builds two metric providers, CPU and memory, each bound under the key "cpu" or "ram" to the one
 * shared metrics store and the application context; needs Telemetry.init first.
 */
package telemetry.setup

import binding.SlotItemBinding
import performance.MemoryDataProvider
import metrics.MetricProvider
import performance.CpuDataProvider

internal fun SystemMetricsFactory() = listOf(
    MetricProvider(
        CpuDataProvider(),
        SlotItemBinding(
            Telemetry.metricsStoreLazy.value,
            Telemetry.application.applicationContext,
            "cpu",
        ),
    ),
    MetricProvider(
        MemoryDataProvider(),
        SlotItemBinding(
            Telemetry.metricsStoreLazy.value,
            Telemetry.application.applicationContext,
            "ram",
        ),
    ),
)
