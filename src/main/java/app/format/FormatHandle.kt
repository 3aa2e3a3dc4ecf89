package app.format

/** Other names an element may be read under. */
class AlternativeNames(private vararg val names: String) : Annotation {
    fun names(): Array<out String> = names
}

/** A serial format and its [settings]. */
class FormatHandle(@JvmField val settings: Any?)
