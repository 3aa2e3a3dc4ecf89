/*
 * A DeepLinkRoute wrapping one non-null text string; equals, hashCode and toString all use just
 * that text.
 */
package app.game


class ShareText(val text: String) : DeepLinkRoute() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareText) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "ShareText(text=$text)"
    }
}
