package norlavo.state

/** Whether the recorded app went to the background or the foreground (written: no file holds it). */
enum class SrAppState {
    BACKGROUND,
    FOREGROUND,
}
