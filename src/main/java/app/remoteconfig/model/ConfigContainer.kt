package app.remoteconfig.model

import org.json.JSONObject

/** Fetched remote config: the values by key, and the personalization metadata by key. */
class ConfigContainer(
    @JvmField val configs: JSONObject = JSONObject(),
    @JvmField val personalizationMetadata: JSONObject = JSONObject(),
)
