package app.analytics3

import analytics.events.ScreenView
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$ScreenviewInfo` as ScreenviewInfo

/**
 * Where an event takes its screenview from. EventCollector.resolveScreenviewInfo reads it: no
 * screenview, a given one, one resolved through the stores (for a screen view, or for whatever
 * screen the stores report), or the screen the SDK state attributes events to now.
 */
sealed class ScreenViewBehavior

/** The event carries no screenview. */
class DefaultValues private constructor() : ScreenViewBehavior() {
    companion object {
        @JvmField
        val DEFAULT = DefaultValues()
    }
}

/** The event belongs to the given screenview. */
class ScreenviewEvent(val screenviewInfo: ScreenviewInfo) : ScreenViewBehavior()

typealias ExplicitScreenViewBehavior = ScreenviewEvent

/** The screenview is resolved through the session stores, starting from [screen]. */
class LazyValue(val screen: ScreenView?) : ScreenViewBehavior()

/** The screenview is resolved through the session stores from the screen they report. */
object PaymentLimits : ScreenViewBehavior()

/** The screenview of the screen the SDK state attributes events to when the event is built. */
object LastScreen : ScreenViewBehavior()
