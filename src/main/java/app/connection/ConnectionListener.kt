package app.connection

import android.os.Bundle
import app.connresult.ConnectionOutcome

/** Told when a device service connects, is suspended, or fails to connect. */
interface ConnectionListener {
    fun onConnected(bundle: Bundle?)

    fun onConnectionSuspended(cause: Int)

    fun onConnectionFailed(result: ConnectionOutcome)
}
