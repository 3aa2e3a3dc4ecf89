package app.legacy

import app.network.detection.DeviceInfo

/**
 * One event as the legacy pipeline takes it. UnifiedToLegacyPipeline builds a subclass per unified
 * event kind and fills these common fields from the event's header and its batch header
 * (app.analytics4.LegacyEventHeader) before it hands the event on.
 */
open class LegacyEvent {
    /** The unified event's identifier, as the JavaScript-compatible number. */
    var eventId: Long = 0L
    /** When the event happened, in epoch milliseconds. */
    var timeMs: Long = 0L
    var sessionId: Long = 0L
    var userId: Long = 0L
    var environmentId: Long = 0L
    /** The screenview the event belongs to, 0 when the header carries none. */
    var screenviewId: Long = 0L
    var deviceInfo: DeviceInfo? = null
}
