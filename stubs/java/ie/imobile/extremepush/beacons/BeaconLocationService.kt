// Stand-in for the push vendor's beacon monitoring service (the push SDK can't be had): it holds the
// beacons that the app's beacon handling reports as inside a region and the ones waiting to exit.
package ie.imobile.extremepush.beacons

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.messaging.util.Beacon

class BeaconLocationService : Service() {
    /** Beacons currently inside a monitored region. */
    @JvmField
    var e: ArrayList<Beacon>? = null

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** Beacons no longer seen, with the time they were last seen, until their exit is reported. */
        @JvmField
        var m: HashMap<Beacon, Long>? = null
    }
}
