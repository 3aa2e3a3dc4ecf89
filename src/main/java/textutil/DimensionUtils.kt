package textutil

/** Writes the fields of the URL-encoded JSON object that the analytics state hands to web pages. */
object DimensionUtils {
    /** Appends "key":"value" (or "key":null), with quotes and colon URL-encoded. */
    @JvmStatic
    fun appendField(builder: StringBuilder, key: String, value: String?): StringBuilder {
        builder.append("%22").append(key).append("%22%3A")
        return if (value == null) builder.append("null") else builder.append("%22").append(java.net.URLEncoder.encode(value, "UTF-8")).append("%22")
    }
}
