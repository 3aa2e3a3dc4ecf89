/*
 * A DeepLinkRoute carrying an optional phone number and message body; two routes are equal when
 * both fields match, nulls included.
 */
package app.game


class OpenSms(val phoneNumber: String?, val body: String?) : DeepLinkRoute() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSms) return false
        if (phoneNumber != other.phoneNumber) return false
        if (body != other.body) return false
        return true
    }

    /**
     * Each null field contributes 0, so with both fields null the hash is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = phoneNumber?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OpenSms(phoneNumber=$phoneNumber, body=$body)"
    }
}
