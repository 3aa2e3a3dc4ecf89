package attributes

/** An attribute whose value is text. */
data class StringAttribute(@JvmField val value: String)
