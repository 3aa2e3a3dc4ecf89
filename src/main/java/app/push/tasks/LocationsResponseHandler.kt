package app.push.tasks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.bridge.ValueHolder
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import galroren.GalroRenLogger
import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Takes the push server's locations answer, or the copy of it that LocationManagerHelper keeps and
 * hands back on start: each location (an "id", "latitude", "longitude" and "radius" in metres,
 * as a JSON array or under "locations") becomes a geofence, and the set is registered with Play
 * services' geofencing. The ValueHolder that listens for the result logs it and keeps the
 * fallback locations.
 */
class LocationsResponseHandler(context: Context?) : RequestCallback {
    private val contextRef = WeakReference(context)

    override fun onSuccess(statusCode: Int, responseBody: String?) {
        val context = contextRef.get() ?: return
        if (responseBody.isNullOrEmpty()) return
        try {
            val geofences = parse(responseBody)
            if (geofences.isEmpty()) {
                GalroRenLogger.logDebug(TAG, "No locations to monitor")
                return
            }
            val request = GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build()
            val intent = Intent(context, GeoLocationBroadcastReceiver::class.java).setAction("location_check")
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            val resultListener = ValueHolder(GEOFENCE_RESULT, request)
            LocationServices.getGeofencingClient(context)
                .addGeofences(request, pendingIntent)
                .addOnCompleteListener { task ->
                    @Suppress("UNCHECKED_CAST")
                    resultListener.onComplete(task as Task<Any?>)
                }
        } catch (e: Exception) {
            // A malformed answer or a missing location permission is logged; nothing is registered.
            GalroRenLogger.logException(TAG, e)
        }
    }

    override fun onFailure(statusCode: Int, responseBody: String?, error: Throwable?) {
        GalroRenLogger.logDebug(TAG, "Locations request failed: $statusCode")
    }

    private fun parse(body: String): List<Geofence> {
        val trimmed = body.trim()
        val array = if (trimmed.startsWith("[")) JSONArray(trimmed) else JSONObject(trimmed).optJSONArray("locations") ?: JSONArray()
        val geofences = ArrayList<Geofence>()
        for (index in 0 until array.length()) {
            val location = array.optJSONObject(index) ?: continue
            geofences.add(
                Geofence.Builder()
                    .setRequestId(location.getString("id"))
                    .setCircularRegion(location.getDouble("latitude"), location.getDouble("longitude"), location.getDouble("radius").toFloat())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build()
            )
        }
        return geofences
    }

    private companion object {
        const val TAG = "LocationsResponseHandler"

        /** The ValueHolder kind whose onComplete reports a geofence registration. */
        const val GEOFENCE_RESULT = 15
    }
}
