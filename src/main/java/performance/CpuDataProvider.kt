/*
 * Samples this process's CPU usage as a percentage through a cold flow that wakes every 300 ms and
 * reads the first line of its stat file. Tick counters become seconds via the system clock-tick
 * rate. Each reading is compared with the previous one, kept in two mutable fields shared by every
 * collection of the flow. An unreadable, empty or too short stat line is emitted as -1.
 */
package performance

import android.os.Process
import android.os.SystemClock
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

/**
 * 从 `/proc/[pid]/stat` 文件中提取进程 CPU 的使用信息。
 */
class CpuDataProvider : PerformanceDataSource {

    companion object {
        @JvmField
        val STAT_FILE_PATH = "/proc/${Process.myPid()}/stat"
    }

    private val filePath: String = STAT_FILE_PATH
    private val clockTicksPerSecond by lazy(ClockTicksReader)
    private val logger by lazy(StatLoggerFactory)

    /**
     * Seconds of CPU time and of process age from the prior sample; -1 until a first sample
     * completes.
     */
    private var lastCpuTime = -1f
    private var lastElapsedTime = -1f

    private val cpuUsageFlow: Flow<Float> = flow {
        while (currentCoroutineContext().isActive) {
            delay(300)
            val stats = readStatFields()
            // Index 21 is the highest field read, so fewer than 22 fields cannot be parsed.
            val usage = if (stats.size > 21) {
                val utime = stats[13].toFloat()
                val stime = stats[14].toFloat()
                val cutime = stats[15].toFloat()
                val cstime = stats[16].toFloat()
                val startTime = stats[21].toFloat()
                // User and system ticks, including waited-for children, divided by ticks per
                // second give CPU seconds.
                val cpuTime = (utime + stime + cutime + cstime) / (clockTicksPerSecond)
                // Process age in seconds: time since boot now minus the start time, which is
                // counted in ticks since boot.
                val elapsedTime =
                    SystemClock.elapsedRealtime() / 1000f - startTime / (clockTicksPerSecond)
                ((cpuTime - lastCpuTime) / (elapsedTime - lastElapsedTime) * 100) /
                Runtime.getRuntime().availableProcessors().also {
                    // The numerator is evaluated before this runs, so the new values only become
                    // the baseline for the next sample; e.g. 0.3 s CPU over 0.3 s on 4 cores gives
                    // 25.
                    lastCpuTime = cpuTime
                    lastElapsedTime = elapsedTime
                }
            } else {
                -1f
            }
            emit(usage)
        }
    }

    /**
     * 返回 `/proc/[pid]/stat` 第一行按空格（space）拆分成的数组。
     * 文件为空或读取失败时返回空数组。
     */
    private fun readStatFields(): Array<String> {
        var stats: Array<String> = emptyArray()
        try {
            BufferedReader(FileReader(filePath)).use { reader ->
                val line = reader.readLine()
                if (line != null && line.isNotEmpty()) {
                    stats = line.split(" ").toTypedArray()
                }
            }
        } catch (e: IOException) {
            logger.errorWithThrowable("Failed to read stat file", e)
        }

        return stats
    }

    /**
     * 返回 CPU 使用率百分比的 Flow<Float>。
     */
    override fun getCpuUsageFlow(): Flow<Float> {
        return cpuUsageFlow
    }

    override fun getName(): String {
        return "cpu"
    }
}
