/*
 * A DeepLinkRoute with an optional phone number and message text; routes are equal only when both
 * values match, including when either one is null.
 */
package app.game


class OpenWhatsApp(val phoneNumber: String?, val text: String?) : DeepLinkRoute() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenWhatsApp) return false
        if (phoneNumber != other.phoneNumber) return false
        if (text != other.text) return false
        return true
    }

    /**
     * The number's hash is multiplied by 31 before the text's hash is added; null text adds 0,
     * leaving 31 times the number's hash.
     */
    override fun hashCode(): Int {
        var result = phoneNumber?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OpenWhatsApp(phoneNumber=$phoneNumber, text=$text)"
    }
}
