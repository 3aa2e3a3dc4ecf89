package mapping

import java.util.concurrent.ConcurrentHashMap

/** The app's class-name mapping (obfuscated name to original), used to report readable names. */
object ObfuscationMappings {
    @JvmField
    val classMap: MutableMap<String, String> = ConcurrentHashMap()

    /** Each name in [names] as [mapping] maps it, or unchanged when it has no entry. */
    @JvmStatic
    fun translate(mapping: Map<String, String>, names: List<String>): List<String> =
        names.map { mapping[it] ?: it }
}
