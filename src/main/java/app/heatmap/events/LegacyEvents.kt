package app.heatmap.events

import app.customvar.CustomVar
import app.legacy.LegacyEvent

/**
 * The legacy pipeline's event kinds that UnifiedToLegacyPipeline builds from unified events; each
 * holds the fields that the pipeline copies from the unified event's payload.
 */

/** A payload-free event: the app start, resume and stop, told apart by [type] and [appState]. */
open class BaseLegacyEvent(val type: Int = 0, val appState: Int = 0) : LegacyEvent()

/** An event of [subtype] whose whole payload is one value (a name, an identifier, a JSON object). */
class TypedLegacyEvent<T>(val subtype: Int) : LegacyEvent() {
    var payload: T? = null
}

class ScreenviewEvent(val subtype: Int) : LegacyEvent() {
    var screenName: String? = null
    var loadTimeMs: Int = 0
    var customVariables: Array<CustomVar> = emptyArray()
}

class TapEvent : LegacyEvent() {
    var targetViewPath: String? = null
    var isUnresponsive: Boolean = false
    var position: Position? = null
}

/** A swipe; [speed] 0 is slow, 1 fast. */
class SwipeEvent(val speed: Int) : LegacyEvent() {
    var targetViewPath: String? = null
    var directionValue: Int = 0
    var distanceTravelled: Int = 0
    var velocity: Int = 0
}

class ScrollEvent : LegacyEvent() {
    var finalScrollX: Int = 0
    var finalScrollY: Int = 0
    var scrollDurationMs: Long = 0L
}

class StringVariableEvent : LegacyEvent() {
    var key: String? = null
    var stringValue: String? = null
}

class IntegerVariableEvent : LegacyEvent() {
    var key: String? = null
    var integerValue: Long = 0L
}

class NetworkRequestEvent : LegacyEvent() {
    var httpMethod: String? = null
    var url: String? = null
    var statusCode: Int = 0
    var startTimeMs: Long = 0L
    var endTimeMs: Long = 0L
    var source: String? = null
    var matchingBodyContentList: List<String> = emptyList()
    var responseAttributes: Map<String, String> = emptyMap()
}

class CustomErrorEvent : LegacyEvent() {
    var errorMessage: String? = null
    var source: String? = null
    var customAttributes: Map<String, String> = emptyMap()
    var timeSinceLastScreenviewMs: Long = 0L
}

class JavascriptErrorEvent : LegacyEvent() {
    var errorMessage: String? = null
    var filename: String? = null
    var pageUrl: String? = null
    var lineNumber: Int = 0
    var columnNumber: Int = 0
    var source: String? = null
    var timeSinceLastScreenviewMs: Long = 0L
}

class ScreenDimensionsEvent : LegacyEvent() {
    var width: Int = 0
    var height: Int = 0
}
