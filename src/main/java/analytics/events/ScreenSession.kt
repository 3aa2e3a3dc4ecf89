/*
 * Holds a session number and the last screen view, which may be absent.
 */
package analytics.events

data class ScreenSession(
    val sessionNumber: Long,
    val lastScreenView: DxaScreenView?
) {
    override fun toString(): String = "Session(sessionNumber=$sessionNumber, lastScreenView=$lastScreenView)"
}
