package settings

import app.platform2.PlatformBridge
import org.json.JSONObject

/** Reads crash-report settings from the JSON that the settings endpoint or its cache gives. */
interface SettingsParser {
    fun parse(bridge: PlatformBridge, json: JSONObject): Settings
}
