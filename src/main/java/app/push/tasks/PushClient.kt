package app.push.tasks

import android.content.Context
import android.location.Location
import app.messaging.util.Beacon
import app.util3.AppUtils
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/** The push server's HTTP client: one shared OkHttp client and the device update request. */
object PushClient {
    @JvmField
    var client: OkHttpClient? = null

    /** Creates the shared client on first use. */
    @JvmStatic
    fun prepare(context: Context) {
        if (client == null) {
            client = com.belbetor.api.retrofit.NetworkFactory.newBaseClientBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
        }
    }

    /** Sends the device's values (token, language, time zone, ...) to the push server. */
    @JvmStatic
    fun sendDeviceUpdate(context: Context, callback: Callback, values: Map<*, *>) {
        prepare(context)
        val body = JSONObject(values.mapKeys { it.key.toString() }).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder().url(AppUtils.getServerUrl(context) + "/push/api/deviceUpdate").post(body).build()
        client!!.newCall(request).enqueue(callback)
    }

    private fun post(context: Context, path: String, body: okhttp3.RequestBody, callback: Callback) {
        prepare(context)
        val request = Request.Builder().url(AppUtils.getServerUrl(context) + path).post(body).build()
        client!!.newCall(request).enqueue(callback)
    }

    /** Reports entering a beacon's region. */
    @JvmStatic
    fun sendBeaconHit(context: Context, callback: Callback, beacon: Beacon, timestamp: Long) =
        post(context, "/push/api/beaconHit", RequestBuilder.beaconHitRequest(context, beacon), callback)

    /** Reports leaving a beacon's region. */
    @JvmStatic
    fun sendBeaconExit(context: Context, callback: Callback, beacon: Beacon, timestamp: Long) =
        post(context, "/push/api/beaconExit", RequestBuilder.beaconExitRequest(context, beacon), callback)

    /** Reports entering a geofenced place. */
    @JvmStatic
    fun sendLocationHit(context: Context, callback: Callback, placeId: String?, location: Location) =
        post(context, "/push/api/locationHit", RequestBuilder.locationHitRequest(context, placeId, location), callback)

    /** Reports leaving a geofenced place. */
    @JvmStatic
    fun sendLocationExit(context: Context, callback: Callback, placeId: String?, location: Location) =
        post(context, "/push/api/locationExit", RequestBuilder.locationExitRequest(context, placeId, location), callback)
}
