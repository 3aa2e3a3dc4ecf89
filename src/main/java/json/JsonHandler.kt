package json

import org.json.JSONObject
import settings.Settings

/** Parses the JSON the SDK keeps: cached settings, and the events handed to [owner]. */
class JsonHandler(val owner: Any?) {
    /** Settings without an expiry time expire one cache duration (default an hour) from now. */
    fun parseSettings(json: JSONObject): Settings {
        val cacheDurationSeconds = json.optInt("cache_duration", 3600)
        val expiresAt = json.optLong("expires_at", System.currentTimeMillis() + cacheDurationSeconds * 1000L)
        return Settings(expiresAt, cacheDurationSeconds)
    }
}
