package network

import org.json.JSONObject

/** Fetches the settings from the server; null when there are none. */
interface SettingsCall {
    fun invoke(): JSONObject?
}
