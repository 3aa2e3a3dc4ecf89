/*
 * Gathers Session Replay performance figures in process-wide mutable fields, logs them as one
 * debug line and reports stop events. timeWithPerfTrace sets phase1Millis, and callers set the
 * other fields directly. flushTelemetry should run once a cycle's values are in place, because it
 * logs them and then resets all of them to null. Nothing here synchronizes access to the fields.
 */
package session.replay

import app.binding.header.CardContentBinding
import app.debuglog.Logger2
import app.dispatch3.SwitchDispatchLambda
import app.recording2.StopReason
import monitor.LogMonitor
import telemetry.setup.Telemetry

internal object NorlaVoTelemetry {
    private val LOGGER = Logger2("NorlaVoReporter")

    var phase1Millis: Long? = null
    var phase2Millis: Long? = null
    var phase3Millis: Long? = null
    var viewCount: Long? = null
    var bitmapCount: Long? = null

    /**
     * The block's list is returned unchanged. Because the timer stop and the duration are in
     * finally, they also happen when the block throws.
     */
    fun timeWithPerfTrace(bridge: CardContentBinding, block: () -> ArrayList<*>): ArrayList<*> {
        val start = System.currentTimeMillis()
        Telemetry.startTimer("sr_perf_01")
        try {
            return block()
        } finally {
            Telemetry.stopTimer("sr_perf_01")
            phase1Millis = System.currentTimeMillis() - start
        }
    }

    fun flushTelemetry() {
        val fields = buildList {
            // Only fields that are not null are listed: phase1Millis=12 and viewCount=40 log
            // "sr_perf_01=12ms, ViewCount=40".
            phase1Millis?.let { add("sr_perf_01=${it}ms") }
            phase2Millis?.let { add("sr_perf_02=${it}ms") }
            phase3Millis?.let { add("sr_perf_03=${it}ms") }
            viewCount?.let { add("ViewCount=$it") }
            bitmapCount?.let { add("BitmapCount=$it") }
        }

        // When every field is null nothing is logged, but the reset below still runs.
        if (fields.isNotEmpty()) {
            LOGGER.debug("Session Replay telemetry: ${fields.joinToString(", ")}")
        }

        phase1Millis = null
        phase2Millis = null
        phase3Millis = null
        viewCount = null
        bitmapCount = null
    }

    fun reportStopped(reason: StopReason) {
        // The event id and name appear in both the message and the attributes, and reason is the
        // StopReason constant's name.
        LogMonitor.logEvent(
            "SR-HEALTH-01 Session Replay Stopped",
            mapOf(
                "event_id" to "SR-HEALTH-01",
                "event_name" to "Session Replay Stopped",
                "reason" to reason.name
            )
        )
    }

}
