package Vg

import android.content.Context
import android.location.Location
import app.async.PushManager
import java.util.concurrent.LinkedBlockingQueue

/** A queued update of the device's location for the push service. */
class LocationUpdateTask(val context: Context?, val location: Location)

/** Sends the saved fallback locations to the push service, through the push queue. */
class LocationPushTask(val context: Context?) {
    var payload: String? = null
        private set

    fun send(payload: String?) {
        this.payload = payload
        val manager = PushManager.getInstance()
        @Suppress("UNCHECKED_CAST")
        (manager.queue as LinkedBlockingQueue<Any?>).offer(this)
        manager.processQueue()
    }
}
