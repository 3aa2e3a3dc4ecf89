/*
 * A DeepLinkRoute holding one non-null username; equals, hashCode and toString depend only on that
 * string.
 */
package app.game


class OpenTelegram(val username: String) : DeepLinkRoute() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenTelegram) return false
        if (username != other.username) return false
        return true
    }

    override fun hashCode(): Int {
        return username.hashCode()
    }

    override fun toString(): String {
        return "OpenTelegram(username=$username)"
    }
}
