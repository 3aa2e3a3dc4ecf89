// Stand-in for the push vendor's notification action button model (the push SDK can't be had).
package ie.imobile.extremepush.api.model

import org.json.JSONObject

class MessageAction(
    @JvmField var id: String? = null,
    @JvmField var dismiss: String? = null,
    @JvmField var url: String? = null,
    @JvmField var mode: String? = null,
    @JvmField var deeplink: String? = null,
    @JvmField var intent: JSONObject? = null,
)
