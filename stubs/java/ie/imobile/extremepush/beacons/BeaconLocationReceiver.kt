// Stand-in for the push vendor's beacon scan receiver (the push SDK can't be had): the app's push
// setup binds it to the application context and starts it; it records that state.
package ie.imobile.extremepush.beacons

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BeaconLocationReceiver : BroadcastReceiver() {
    /** True once the push setup started scanning. */
    var scanning = false
        private set

    override fun onReceive(context: Context?, intent: Intent?) {}

    /** Starts scanning. */
    fun f() {
        scanning = true
    }

    companion object {
        private val instance = BeaconLocationReceiver()

        /** The application context that the receiver works with. */
        @JvmField
        var m: Context? = null

        /** True once [e] ran: the receiver is set up. */
        @JvmStatic
        var started = false
            private set

        @JvmStatic
        fun a(): BeaconLocationReceiver = instance

        /** Binds the receiver to [context]'s application context. */
        @JvmStatic
        fun c(context: Context) {
            m = context.applicationContext
        }

        /** Marks the receiver set up. */
        @JvmStatic
        fun e() {
            started = true
        }
    }
}
