package com.solraren.android

import events.MetricsRecord

/**
 * The error analysis module that FennoRenManager hands the app's network records to. It keeps the
 * URL masking patterns (fennoRenConfig.patternStore, filled by FennoRenManager.patterns) and,
 * while network monitoring is on ([v]), queues each dispatched record, dropping the oldest past
 * [MAX_QUEUED]. The error collection that would mask and send them (ApiErrorTrackingCoroutine)
 * stays in src/pending, so nothing reads the queue yet.
 */
class ErrorAnalysisModule(
    @JvmField val fennoRenConfig: FennoRenConfig = FennoRenConfig(),
) {
    /** The masking patterns; the list's own lock guards it. */
    class PatternStore {
        @JvmField
        val w: ArrayList<String> = ArrayList()
    }

    class FennoRenConfig(@JvmField val patternStore: PatternStore = PatternStore())

    /** Whether network monitoring is on; b() is read before a connection is wrapped. */
    class MonitoringSwitch(@Volatile @JvmField var enabled: Boolean = true) {
        fun b(): Boolean = enabled
    }

    @JvmField
    val v = MonitoringSwitch()

    private val queued = ArrayDeque<MetricsRecord>()

    fun dispatch(record: MetricsRecord) {
        if (!v.b()) return
        synchronized(queued) {
            queued.addLast(record)
            while (queued.size > MAX_QUEUED) queued.removeFirst()
        }
    }

    companion object {
        const val MAX_QUEUED = 100
    }
}
