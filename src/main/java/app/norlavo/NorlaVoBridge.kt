package app.norlavo

/** What the notifications list tells its screen: a notification was opened, or dismissed (by id). */
class NorlaVoBridge(
    @JvmField val observer: (String) -> Unit,
    @JvmField val dismissObserver: (String) -> Unit
)
