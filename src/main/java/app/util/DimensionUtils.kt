package app.util

/** Map helpers for image requests. */
object DimensionUtils {
    /** A read-only copy of the map, in its order. */
    @JvmStatic
    fun copyToMap(map: Map<*, *>): Map<Any?, Any?> = java.util.Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(map))
}
