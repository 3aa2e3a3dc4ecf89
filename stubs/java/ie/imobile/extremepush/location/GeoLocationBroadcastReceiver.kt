// Stand-in for the push vendor's location update receiver (the push SDK can't be had): the target of
// the app's location and geofence pending intents.
package ie.imobile.extremepush.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class GeoLocationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}
}
