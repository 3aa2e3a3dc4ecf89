package options

/** The options of a request, of [kind]. */
class Options(val kind: Int)
