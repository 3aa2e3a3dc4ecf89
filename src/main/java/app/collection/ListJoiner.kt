package app.collection

object ListJoiner {
    /**
     * The items joined with separator (", " when null), each through transform when one is given.
     * mask is the compiled-form default mask and changes nothing here.
     */
    @JvmStatic
    fun join(items: List<*>, separator: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator ?: ", ") { transform?.invoke(it) ?: it.toString() }
}
