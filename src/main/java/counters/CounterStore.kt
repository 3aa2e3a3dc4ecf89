package counters

import io.sentry.DataCategory
import io.sentry.clientreport.DiscardReason
import io.sentry.util.LazyEvaluator
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Counts lost crash-report items by reason and category. The map holds one counter for every
 * reason and category pair and is built on first use.
 */
class CounterStore(val kind: Int, val flags: Byte) {
    @JvmField
    val lazyCounts: LazyEvaluator<Map<ReportKey, AtomicLong>> = LazyEvaluator {
        val counts = ConcurrentHashMap<ReportKey, AtomicLong>()
        for (reason in DiscardReason.values()) {
            for (category in DataCategory.values()) {
                counts[ReportKey(reason.reason, category.category)] = AtomicLong(0L)
            }
        }
        counts
    }
}
