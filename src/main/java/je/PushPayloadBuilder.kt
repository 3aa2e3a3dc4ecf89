package je

import android.content.Context
import org.json.JSONObject

/** The push service's location payload: the app's package and the fallback locations. */
object PushPayloadBuilder {
    @JvmStatic
    fun build(context: Context?, fallbackLocations: String?): String {
        val payload = JSONObject()
        payload.put("package", context?.packageName)
        payload.put("locations", fallbackLocations)
        return payload.toString()
    }
}
