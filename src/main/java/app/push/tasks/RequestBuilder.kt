/*
 * Builds the JSON bodies sent to the push server. Each public builder calls the private body
 * function: it starts a JSON object with the server device id and the current time in seconds,
 * lets the builder's block add its own fields, often through the small putAction, putLocation and
 * putBeacon helpers, and serializes the result as a UTF-8 JSON request body. Only the device
 * statistics builder can return null, when no session is worth sending.
 */
package app.push.tasks

import android.content.Context
import android.location.Location
import app.messaging.util.Beacon
import app.util3.AppUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

/**
 * The JSON bodies of the push server requests: each carries the device's server id and time with
 * the values of its request.
 */
object RequestBuilder {

    @Throws(JSONException::class, UnsupportedEncodingException::class)
    private fun body(context: Context, fill: JSONObject.() -> Unit): RequestBody {
        val json = JSONObject()
        json.put("device_id", AppUtils.getServerDeviceId(context))
        // Whole seconds, truncated: 12_345_678 ms becomes 12_345.
        json.put("timestamp", System.currentTimeMillis() / 1000L)
        // The block runs after the two base fields, so a block that puts "device_id" or
        // "timestamp" again would overwrite them.
        json.fill()
        return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    /**
     * With org.json, putting a null value removes the key, so any null argument here leaves its
     * field out of the body instead of sending a JSON null.
     */
    private fun JSONObject.putAction(actionId: String?, messageId: String?, actionValue: Int?, extraValue: Int?, counter: Int?) {
        put("action_id", actionId)
        put("message_id", messageId)
        put("open", actionValue)
        put("extra", extraValue)
        put("counter", counter)
    }

    /**
     * Only latitude and longitude are sent; accuracy, altitude and the fix time are not.
     */
    private fun JSONObject.putLocation(location: Location) {
        put("latitude", location.latitude)
        put("longitude", location.longitude)
    }

    private fun JSONObject.putBeacon(beacon: Beacon) {
        put("uuid", beacon.uuid)
        put("major", beacon.major)
        put("minor", beacon.minor)
    }

    /**
     * Both inbox bodies carry only the device id and timestamp.
     */
    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun inboxBadgeRequest(context: Context): RequestBody = body(context) {}

    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun inboxMobileRequest(context: Context): RequestBody = body(context) {}

    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun locationsCheckRequest(context: Context, location: Location): RequestBody = body(context) { putLocation(location) }

    /**
     * The hit and exit bodies are identical; the caller's endpoint path is the only thing that
     * tells them apart.
     */
    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun locationHitRequest(context: Context, placeId: String?, location: Location): RequestBody =
        body(context) { put("place_id", placeId); putLocation(location) }

    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun locationExitRequest(context: Context, placeId: String?, location: Location): RequestBody =
        body(context) { put("place_id", placeId); putLocation(location) }

    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun beaconHitRequest(context: Context, beacon: Beacon): RequestBody = body(context) { putBeacon(beacon) }

    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun beaconExitRequest(context: Context, beacon: Beacon): RequestBody = body(context) { putBeacon(beacon) }

    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun actionHitRequest(context: Context, actionId: String?, messageId: String?, actionValue: Int?, extraValue: Int?, counter: Int?): RequestBody =
        body(context) { putAction(actionId, messageId, actionValue, extraValue, counter) }

    /**
     * Same fields as an action hit, plus "inbox": true.
     */
    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun inboxMessageActionRequest(context: Context, actionId: String?, messageId: String?, actionValue: Int?, extraValue: Int?, counter: Int?): RequestBody =
        body(context) { putAction(actionId, messageId, actionValue, extraValue, counter); put("inbox", true) }

    /**
     * A map is sent as a nested JSON object; a null map drops the "data" key.
     */
    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun eventRequest(context: Context, eventName: String?, title: String?, data: Map<String, String>?): RequestBody =
        body(context) { put("event", eventName); put("title", title); put("data", if (data != null) JSONObject(data as Map<*, *>) else null) }

    /**
     * Unlike eventRequest, the data is sent as a plain string, even if it already holds JSON.
     */
    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun eventRequestWithData(context: Context, eventName: String?, title: String?, data: String?): RequestBody =
        body(context) { put("event", eventName); put("title", title); put("data", data) }

    /**
     * The list becomes a JSON array in the same order.
     */
    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun tagsRequest(context: Context, tags: List<*>): RequestBody = body(context) { put("tags", JSONArray(tags)) }

    /**
     * The delivered and redeem bodies have the same shape; only the endpoint differs.
     */
    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun actionDeliveredBody(context: Context, actionId: String?): RequestBody = body(context) { put("action_id", actionId) }

    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun actionRedeemBody(context: Context, actionId: String?): RequestBody = body(context) { put("action_id", actionId) }

    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun deliveryReceiptBody(context: Context, actionId: String?, messageData: String?): RequestBody =
        body(context) { put("action_id", actionId); put("message", messageData) }

    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun impressionsBody(context: Context, impressions: List<*>): RequestBody = body(context) { put("impressions", JSONArray(impressions)) }

    // java part: the device statistics request of DispatchRunnable (kind 16)
    /** The stored app sessions (start -> seconds) as device statistics; null when every session lasted 0 seconds. */
    @JvmStatic @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun deviceStatisticsRequest(context: Context, sessions: Map<*, *>): RequestBody? {
        // Each value is read through toString and toLongOrNull, and only values above 0 are kept.
        // For example, {a=30, b=0, c="x", d=null} keeps only a, because non-numeric and null
        // values count as 0.
        val kept = sessions.filterValues { (it?.toString()?.toLongOrNull() ?: 0L) > 0L }
        // Keys are turned into strings for the nested object. Returning null lets the caller skip
        // the request entirely.
        return if (kept.isEmpty()) null else body(context) { put("sessions", JSONObject(kept.mapKeys { it.key.toString() })) }
    }
}
