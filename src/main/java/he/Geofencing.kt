/*
 * Wraps Play services geofencing. Circular geofences are built one at a time, gathered with an
 * initial trigger into a GeofencingRequest, and submitted with the call's pending intent through a
 * geofencing client. The pending result comes back wrapped so callers can attach success and
 * completion listeners.
 */
package he

import Ae.RemoteRequest
import android.content.Context
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/** Builds one circular geofence. */
class GeofenceBuilder {
    var requestId: String? = null
    /**
     * Expiry defaults to never; the circle stays at 0,0 with radius 0 until setCircularRegion is
     * called.
     */
    var expirationDuration: Long = Geofence.NEVER_EXPIRE
    var transitionTypes: Int = 0
    private var latitude = 0.0
    private var longitude = 0.0
    private var radius = 0f

    fun setCircularRegion(latitude: Double, longitude: Double, radius: Float) {
        this.latitude = latitude
        this.longitude = longitude
        this.radius = radius
    }

    /**
     * requireNotNull throws IllegalArgumentException when no request id was set.
     */
    fun build(): Geofence = Geofence.Builder()
        .setRequestId(requireNotNull(requestId) { "Request ID not set." })
        .setCircularRegion(latitude, longitude, radius)
        .setExpirationDuration(expirationDuration)
        .setTransitionTypes(transitionTypes)
        .build()
}

/** The geofences to add, with the transition that triggers at once ([initialTrigger]). */
class GeofenceRequest(val initialTrigger: Int, val tag: String?, geofences: List<Any?>) {
    /**
     * A null or non-Geofence element in the list makes the cast throw.
     */
    val request: GeofencingRequest = GeofencingRequest.Builder()
        .setInitialTrigger(initialTrigger)
        .addGeofences(geofences.map { it as Geofence })
        .build()
}

/** A pending geofencing result; listeners of Play services' task types are handed on to it. */
class GeofenceTask(val task: Task<Void>) {
    @Suppress("UNCHECKED_CAST")
    fun addSuccessListener(executor: Executor, listener: Any?): GeofenceTask {
        // A listener of any other type is dropped without error, and the same wrapper is returned
        // so calls can be chained.
        if (listener is OnSuccessListener<*>) task.addOnSuccessListener(executor, listener as OnSuccessListener<Void>)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun addOnCompleteListener(listener: Any?): GeofenceTask {
        if (listener is OnCompleteListener<*>) task.addOnCompleteListener(listener as OnCompleteListener<Void>)
        return this
    }
}

/** Adds geofences through Play services' geofencing client. */
class GeofenceClient(private val context: Context) {
    /** [kind] 1 adds the geofences of the request's call. */
    fun execute(kind: Int, request: RemoteRequest): GeofenceTask {
        // kind is not read; each call gets a fresh geofencing client from the context.
        val call = request.call
        return GeofenceTask(LocationServices.getGeofencingClient(context).addGeofences(call.request.request, call.pendingIntent))
    }
}

object GeofenceClientProvider {
    /**
     * A null context throws IllegalArgumentException with the message shown.
     */
    @JvmStatic
    fun create(context: Context?): GeofenceClient = GeofenceClient(requireNotNull(context) { "context is null" })
}
