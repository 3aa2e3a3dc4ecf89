package A4

import android.app.PendingIntent
import he.GeofenceRequest

/** The call that adds the geofences of [request]; [pendingIntent] receives their transitions. [kind] names the call. */
class ActionCall(val kind: Int, val request: GeofenceRequest, val pendingIntent: PendingIntent)
