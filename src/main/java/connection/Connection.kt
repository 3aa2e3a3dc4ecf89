package connection

import android.content.Context
import android.os.Bundle
import apiresults.ConnectResult
import apis.ApiClient
import apis.ApiInfo
import calls.ApiCall
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * One state of a service connection: what begin, connect, disconnect and a queued call do in it.
 * A state that has no use for a callback leaves it as it is here.
 */
interface ConnectionCallbacks {
    fun begin() {}

    fun connect() {}

    fun disconnect(): Boolean = false

    fun execute(call: ApiCall): ApiCall = call

    fun onConnected(hint: Bundle?) {}

    fun onSuspended(cause: Int) {}

    fun onConnectionFailed(connectionResult: ConnectResult, api: ApiInfo, statusExceptionMapping: Boolean) {}
}

/** Hears how the remote side of a two-sided connection ended up. */
interface ConnectionListener {
    fun onRemoteConnected(connectionHint: Bundle?) {}

    fun onRemoteFailure(result: ConnectResult) {}

    fun onRemoteSuspended(cause: Int) {}
}

/** Told when an established connection is suspended. */
fun interface SuspensionCallbacks {
    fun onConnectionSuspended(cause: Int)
}

/**
 * Connects a set of API clients. [state] is the current connection state; changes to it happen
 * under [lock], and threads waiting for a change wait on [stateCondition].
 */
class ConnectionManager(
    val context: Context,
    val apiClient: ApiClient,
    val clients: Map<Any, ApiClient>,
    val clientSettings: Any?,
    val apiTypes: Map<Any, Boolean>,
    val availability: Any?,
    val clientBuilder: Any?,
) {
    val lock: Lock = ReentrantLock()
    val stateCondition: Condition = lock.newCondition()
    var state: ConnectionCallbacks = object : ConnectionCallbacks {}
}

/** The state in which a manager's clients are being connected. */
class ConnectingState(
    val manager: ConnectionManager,
    val clientSettings: Any?,
    val apiTypes: Map<Any, Boolean>,
    val availability: Any?,
    val clientBuilder: Any?,
    val lock: Lock,
    val context: Context,
) : ConnectionCallbacks {
    var started = false
        private set

    override fun begin() {
        started = true
    }
}

/**
 * Joins a local and a remote connection into one: each side's result is kept, and the combined
 * callbacks hear of it once both are known.
 */
class ConnectionHelper(val callbacks: SuspensionCallbacks, val onComplete: (ConnectionHelper) -> Unit) {
    val lock: Lock = ReentrantLock()
    var localResult: ConnectResult? = null
    var remoteResult: ConnectResult? = null
    var connectionHint: Bundle? = null
    var suspended = false

    companion object {
        /** Reports the combined result once both sides have one. */
        @JvmStatic
        fun tryComplete(helper: ConnectionHelper) {
            if (helper.localResult != null && helper.remoteResult != null) {
                helper.onComplete(helper)
            }
        }

        /** Reports a suspension of the connection to the helper's callbacks. */
        @JvmStatic
        fun notifySuspended(helper: ConnectionHelper, cause: Int) {
            helper.callbacks.onConnectionSuspended(cause)
        }
    }
}
