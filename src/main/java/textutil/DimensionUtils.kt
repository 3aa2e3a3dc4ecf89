package textutil

/** Writes the fields of the URL-encoded JSON object that the analytics state hands to web pages. */
object DimensionUtils {
    /** Appends "key":"value" (or "key":null), the value JSON-escaped, with quotes and colon URL-encoded. */
    @JvmStatic
    fun appendField(builder: StringBuilder, key: String, value: String?): StringBuilder {
        builder.append("%22").append(key).append("%22%3A")
        return if (value == null) builder.append("null") else builder.append(java.net.URLEncoder.encode(org.json.JSONObject.quote(value), "UTF-8"))
    }
}
