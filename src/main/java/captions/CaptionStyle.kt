package captions

/**
 * A caption style: the attributes set on it. [chain] takes from another style each attribute this
 * one leaves unset, so styles named by several keys combine in order.
 */
class CaptionStyle {
    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    fun chain(other: CaptionStyle?): CaptionStyle {
        other?.attributes?.forEach { (key, value) -> if (key !in attributes) attributes[key] = value }
        return this
    }
}
