package app.heatmap.events

/** What a tap event is made from: the target's view path, whether it responded, and where it was. */
class TapEventBuilder {
    var path: String = ""
    var unresponsive: Boolean = false
    var lastViewInfo: Position? = null
}
