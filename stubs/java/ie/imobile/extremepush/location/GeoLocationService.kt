// Stand-in for the push vendor's location service (the push SDK can't be had): the service that the
// app's geofence handling starts and hands its location requests to.
package ie.imobile.extremepush.location

import android.app.Service
import android.content.Intent
import android.os.IBinder

class GeoLocationService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
