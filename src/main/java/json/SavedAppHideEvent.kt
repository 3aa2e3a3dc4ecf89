package json

import org.json.JSONException
import org.json.JSONObject

/** An app-hide event saved for a later send: the session it belongs to and when it happened (epoch ms). */
class SavedAppHideEvent(val sessionId: String, val timestamp: Long)

/** Reads the saved record ({"dxaSessionId", "timestamp"}); a record without those keys gives null. */
fun parseSavedAppHideEvent(serialized: String): SavedAppHideEvent? {
    return try {
        val json = JSONObject(serialized)
        SavedAppHideEvent(json.getString("dxaSessionId"), json.getLong("timestamp"))
    } catch (e: JSONException) {
        null
    }
}
