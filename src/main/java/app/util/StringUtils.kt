package app.util

object StringUtils {
    /** True for null and for the empty string. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()
}
