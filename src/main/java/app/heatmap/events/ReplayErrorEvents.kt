package app.heatmap.events

// The errors that the session replay records (app/telemetry/events' CustomErrorSrEvent and
// JsErrorSrEvent), with the fields those events send; [downTime] is when the error happened (ms
// since the epoch). Nothing makes them yet.

/** An error that the app reported: its name, message, duration and attributes. */
class CustomErrorEvent2(
    val downTime: Long,
    val name: String?,
    val message: String?,
    val duration: Long?,
    val customAttributes: Map<String, String> = emptyMap(),
)

/** A web page's JavaScript error: its name, message, stack, place in the source and duration. */
class JsErrorEvent(
    val downTime: Long,
    val name: String?,
    val message: String?,
    val stackTrace: String?,
    val lineNumber: Int?,
    val columnNumber: Int?,
    val sourceUrl: String?,
    val duration: Long?,
)
