package app.strings

object StringConcat {
    /** [prefix] followed by [value], e.g. "free_to_play_container_12". */
    @JvmStatic
    fun concat(value: Int, prefix: String): String = prefix + value
}
