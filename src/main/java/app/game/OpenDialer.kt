/*
 * A DeepLinkRoute holding one non-null phone number; equals, hashCode and toString use only that
 * string, so routes with identical numbers compare equal.
 */
package app.game


class OpenDialer(val phoneNumber: String) : DeepLinkRoute() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenDialer) return false
        if (phoneNumber != other.phoneNumber) return false
        return true
    }

    override fun hashCode(): Int {
        return phoneNumber.hashCode()
    }

    override fun toString(): String {
        return "OpenDialer(phoneNumber=$phoneNumber)"
    }
}
