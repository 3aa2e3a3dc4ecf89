package tracing

/** Trace section names are cut to the 127 characters that tracing allows. */
object TraceSections {
    @JvmStatic
    fun sectionName(name: String): String = if (name.length <= 127) name else name.substring(0, 127)
}
