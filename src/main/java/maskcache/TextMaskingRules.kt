package maskcache

import java.util.regex.PatternSyntaxException

/**
 * The session replay's remote text-masking rule: [provider] is the remote configuration's
 * text-masking message (null when it gives none); its patterns are compiled once and kept.
 */
class TextMaskingRules(@JvmField val provider: Any?) {
    private val regexCache = HashMap<String, Regex?>()

    /** [pattern] compiled, or null when there is none or it doesn't compile (also kept, so it is tried once). */
    fun compileRegex(pattern: String?): Regex? {
        if (pattern == null) return null
        synchronized(regexCache) {
            if (pattern in regexCache) return regexCache[pattern]
            val regex = try { pattern.toRegex() } catch (e: PatternSyntaxException) { null }
            regexCache[pattern] = regex
            return regex
        }
    }
}
