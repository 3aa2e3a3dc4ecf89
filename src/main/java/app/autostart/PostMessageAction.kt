package app.autostart

/**
 * The legacy SDK's auto-start state: [autoStarted] is set when the first activity starts the SDK
 * (AutoStartCallbacks); [sender] is what CsStateListener sends through when the project id changes.
 */
internal object PostMessageAction {
    @Volatile
    @JvmField
    var autoStarted: Boolean = false

    val sender = Sender()

    /** What it sends no first-commit file shows, and nothing registers CsStateListener: it sends nothing. */
    class Sender {
        fun send() {}
    }
}
