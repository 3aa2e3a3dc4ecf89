package masking

import android.util.Log

/**
 * URL masking patterns: a pattern is a URL path whose parameter segments are written as
 * `/{name}`; each segment that matches a parameter is replaced in a captured URL by the parameter
 * as written (so `/users/{id}` masks `/users/42` to `/users/{id}`).
 */
object UrlMasking {
    /** A parameter segment of a pattern: a slash and a name in braces. */
    @JvmField
    val PARAMETER_REGEX = Regex("/\\{[^/{}?]+\\}")

    /** The characters that a pattern may not use outside its parameters. */
    const val SPECIAL_CHARACTERS = "\\ ^ $ . | ? * + ( ) [ ]"

    @JvmField
    val LOGGER = Logger("UrlMasking")

    /** The parameters of [pattern] in order, each as written without its slash (`{id}`). */
    @JvmStatic
    fun parameterNames(pattern: String): List<String> =
        PARAMETER_REGEX.findAll(pattern).map { it.value.substring(1) }.toList()

    /** The masking log. */
    class Logger(private val tag: String) {
        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(message: String?, error: Throwable?) {
            Log.e(tag, message ?: "", error)
        }
    }
}
