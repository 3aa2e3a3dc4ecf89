package listeners

import api.ListenerNotifier
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationResult
import android.location.Location
import java.util.concurrent.Executor

/** Identifies one registered listener: the listener itself and its type's name. */
class CallbackKey(@JvmField val listener: Any?, @JvmField val listenerType: String)

/**
 * Holds a registered listener, its key and the executor its notices run on; clearing the
 * listener and key stops its notices.
 */
class CallbackHolder(@JvmField val executor: Executor, listener: Any?, listenerType: String) {
    @JvmField
    var listener: Any? = listener

    @JvmField
    var listenerKey: CallbackKey? = CallbackKey(listener, listenerType)
}

/** Hands one notice to the holder's listener, if it is still registered. */
class NotifierTask(private val holder: CallbackHolder, private val notifier: ListenerNotifier) : Runnable {
    override fun run() {
        val listener = holder.listener ?: return
        notifier.onDataChanged(listener)
    }
}

/** Delivers a new location to a location listener or callback. */
class LocationNotifier(private val location: Location) : ListenerNotifier {
    override fun onDataChanged(value: Any?) {
        when (value) {
            is LocationListener -> value.onLocationChanged(location)
            is LocationCallback -> value.onLocationResult(LocationResult.create(listOf(location)))
        }
    }
}
