package performance

import android.os.Debug
import kotlinx.coroutines.flow.Flow

/**
 * The process's memory use (total PSS in MB, sampled every 300 ms by [memoryUsageFlow]), the
 * "ram" metric beside [CpuDataProvider]. [memoryInfo] is refilled in place at each sample.
 */
class MemoryDataProvider : PerformanceDataSource {
    val memoryInfo: Debug.MemoryInfo = Debug.MemoryInfo()

    private val memoryUsageFlow: Flow<Float> = memoryUsageFlow(this)

    override fun getCpuUsageFlow(): Flow<Float> = memoryUsageFlow

    override fun getName(): String = "ram"
}
