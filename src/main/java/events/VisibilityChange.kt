package events

/** Which view contexts became visible, which became invisible, and which are active now. */
class VisibilityChange(
    @JvmField val invisibleToVisible: List<String>,
    @JvmField val visibleToInvisible: List<String>,
    @JvmField val activeContexts: List<String>,
)
