package source

/** Opens the data sources of the given [kind]. */
class SourceFactory(@JvmField val kind: Int)
