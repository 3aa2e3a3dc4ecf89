/*
 * A DeepLinkRoute wrapping one non-null url string; two routes are equal exactly when their urls
 * match.
 */
package app.game


class OpenPdf(val url: String) : DeepLinkRoute() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPdf) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "OpenPdf(url=$url)"
    }
}
