/*
 * Handles a JSON message from a WebView bridge: reads the integer "type", forwards custom events
 * (102) or interactions (6, 100, 101) to csqWebViewApi, and returns whether the message counts as
 * handled. Missing data, a missing required field or any thrown error other than ThreadDeath gives
 * false.
 */
package app.webbridge

import org.json.JSONObject

internal class WebViewMessageHandler(private val csqWebViewApi: CsqWebViewApi) {

    fun handleMessage(obj: JSONObject): Boolean {
        // A non-numeric type reads as 0 and, like any unlisted type, ends in false.
        val typeValue = (if (obj.has("type")) obj.optInt("type") else null) ?: return false

        val dataJson = obj.optJSONObject("data")

        return when (typeValue) {
            102 -> {
                dataJson?.let {
                    try {
                        // This return leaves handleMessage itself, because let is inline.
                        val eventName = (if (it.isNull("customEventName")) null else it.optString("customEventName")) ?: return false
                        val properties = parseProperties(it)
                        csqWebViewApi.trackCustomEvent(eventName, properties)
                        true
                    } catch (death: ThreadDeath) {
                        throw death
                    } catch (t: Throwable) {
                        false
                    }
                } ?: false
            }

            6, 100, 101 -> {
                dataJson?.let {
                    try {
                        val hrchy = (if (it.isNull("hrchy")) null else it.optString("hrchy")) ?: return false
                        val text = if (it.isNull("text")) null else it.optString("text")

                        val properties = parseProperties(it)

                        csqWebViewApi.trackInteraction(typeValue, hrchy, text, properties)

                        // Type 6 is still tracked but is reported as not handled.
                        typeValue != 6

                    } catch (death: ThreadDeath) {
                        throw death
                    } catch (t: Throwable) {
                        false
                    }
                } ?: false
            }

            else -> false
        }
    }


    /**
     * Copies the properties into a string map, so {"n":5} becomes "n" to "5". A properties value
     * that is not an object makes getJSONObject throw, and the callers turn that into false.
     */
    private fun parseProperties(dataJson: JSONObject): Map<String, String> {
        val propertiesJson = if (dataJson.has("properties") && !dataJson.isNull("properties")) {
            dataJson.getJSONObject("properties")
        } else {
            null
        }

        return propertiesJson?.let { json ->
            mutableMapOf<String, String>().apply {
                json.keys().forEach { key ->
                    put(key, json.optString(key))
                }
            }
        } ?: emptyMap()
    }
}
