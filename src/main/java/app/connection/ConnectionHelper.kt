package app.connection

import app.connresult.ConnectionOutcome
import java.util.concurrent.locks.ReentrantLock

/**
 * The state of one connection to a device service, guarded by [lock]: the outcome once known,
 * and whether the connection is suspended. [callbacks] are told the result.
 */
class ConnectionHelper(@JvmField val callbacks: ConnectionListener) {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    var connectionResult: ConnectionOutcome? = null

    @JvmField
    var suspended = false

    companion object {
        /** Once the outcome is known, tells the callbacks: connected, or failed with the outcome. */
        @JvmStatic
        fun maybeFinishConnecting(helper: ConnectionHelper) {
            val result = helper.connectionResult ?: return
            if (result.isSuccess) {
                helper.callbacks.onConnected(null)
            } else {
                helper.callbacks.onConnectionFailed(result)
            }
        }

        /** A second suspension in a row: the outcome is forgotten and the callbacks are told. */
        @JvmStatic
        fun handleSuspension(helper: ConnectionHelper, cause: Int) {
            helper.connectionResult = null
            helper.callbacks.onConnectionSuspended(cause)
        }
    }
}
