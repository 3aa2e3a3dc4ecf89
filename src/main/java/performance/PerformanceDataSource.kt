package performance

import kotlinx.coroutines.flow.Flow

/** A sampled performance value of the process (CPU use, memory), under a name. */
interface PerformanceDataSource {
    fun getCpuUsageFlow(): Flow<Float>

    fun getName(): String
}
