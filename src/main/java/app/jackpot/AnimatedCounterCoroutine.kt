/*
 * Counts from a start value toward a target over a fixed 65-second span, sampling elapsed time
 * every 100 ms and calling onUpdate only when the integer value changes, until the span ends or
 * the coroutine is cancelled.
 */
package app.jackpot

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// ─── Animated Counter Coroutine ───────────────────────────────────────────────

private const val COUNTER_DURATION_MS       = 65_000L
private const val COUNTER_UPDATE_INTERVAL_MS = 100L

internal suspend fun CoroutineScope.animateCounter(
    targetValue: Int,
    startValue: Int,
    onUpdate: (Int) -> Unit
) {
    val start     = SystemClock.elapsedRealtime()
    // Kept as Long so range * elapsed cannot overflow Int.
    val range     = targetValue.toLong() - startValue
    var lastValue = startValue
    while (isActive) {
        var elapsed = SystemClock.elapsedRealtime() - start
        if (elapsed > COUNTER_DURATION_MS) elapsed = COUNTER_DURATION_MS
        // Linear interpolation capped at the target: from 0 to 1300, at 32500 ms this gives 0 +
        // 1300 * 32500 / 65000 = 650.
        val current = (startValue + (range * elapsed / COUNTER_DURATION_MS))
            .coerceAtMost(targetValue.toLong()).toInt()
        if (current != lastValue) { lastValue = current; onUpdate(current) }
        if (elapsed >= COUNTER_DURATION_MS) {
            if (lastValue != targetValue) onUpdate(targetValue)
            break
        }
        delay(COUNTER_UPDATE_INTERVAL_MS)
    }
}
