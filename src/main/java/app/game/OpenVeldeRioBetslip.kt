/*
 * A DeepLinkRoute wrapping a single non-null route url; equality and hashing follow that string,
 * so routes with the same url are interchangeable.
 */
package app.game


class OpenVeldeRioBetslip(val routeUrl: String) : DeepLinkRoute() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenVeldeRioBetslip) return false
        if (routeUrl != other.routeUrl) return false
        return true
    }

    override fun hashCode(): Int {
        return routeUrl.hashCode()
    }

    override fun toString(): String {
        return "OpenVeldeRioBetslip(routeUrl=$routeUrl)"
    }
}
