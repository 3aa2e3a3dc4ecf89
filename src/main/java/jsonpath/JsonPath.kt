package jsonpath

import org.json.JSONArray
import org.json.JSONObject

/** A parsed JSON body: an object, an array or a plain value. */
class JsonDocument(val root: Any?)

/**
 * Reads a value by a path such as `$.user.emails[0]` (the leading `$` optional). Gives the value as
 * text, or null where the path leads nowhere; with [strict] a missing step throws instead.
 */
object JsonPathReader {
    @JvmStatic
    fun read(path: String, document: JsonDocument, strict: Boolean): String? {
        var node: Any? = document.root
        val steps = path.removePrefix("$").split('.').filter { it.isNotEmpty() }
        for (step in steps) {
            val name = step.substringBefore('[')
            if (name.isNotEmpty()) node = (node as? JSONObject)?.opt(name)
            Regex("\\[(\\d+)]").findAll(step).forEach { node = (node as? JSONArray)?.opt(it.groupValues[1].toInt()) }
            if (node == null || node == JSONObject.NULL) {
                if (strict) throw IllegalArgumentException("No value at $path")
                return null
            }
        }
        return node?.toString()
    }
}
