/*
 * Holds the navigation arguments for the payment web view and rebuilds them from a Bundle.
 * fromBundle checks the keys in a fixed order and throws IllegalArgumentException for the first
 * one that is missing. equals, hashCode and toString all cover the same six fields.
 */
package app.payment.webview

import android.os.Bundle
import androidx.navigation.NavArgs

class PaymentOperationWebViewFragmentArgs(
    val url: String,
    val method: String?,
    val serviceId: Int,
    val amount: String?,
    val transactionId: String?,
    val isNewCard: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentOperationWebViewFragmentArgs {
            // Set before any value is read, so the bundle unparcels its values with this class's
            // loader.
            bundle.classLoader = PaymentOperationWebViewFragmentArgs::class.java.classLoader
            // url must be present and non-null: a bundle mapping url to null passes the key check,
            // then throws at the elvis.
            val url = if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            } else bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            // method, amount and transactionId must be present as keys, but their values may be
            // null and are passed on as null.
            if (!bundle.containsKey("method")) {
                throw IllegalArgumentException("Required argument \"method\" is missing and does not have an android:defaultValue")
            }
            val method = bundle.getString("method")
            if (!bundle.containsKey("amount")) {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val amount = bundle.getString("amount")
            if (!bundle.containsKey("isNewCard")) {
                throw IllegalArgumentException("Required argument \"isNewCard\" is missing and does not have an android:defaultValue")
            }
            val isNewCard = bundle.getBoolean("isNewCard")
            // serviceId is the only optional argument; a bundle without that key yields -1 instead
            // of throwing.
            val serviceId = if (bundle.containsKey("serviceId")) bundle.getInt("serviceId") else -1
            // transactionId is checked last, so a bundle missing both url and transactionId
            // reports url.
            if (!bundle.containsKey("transactionId")) {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            return PaymentOperationWebViewFragmentArgs(
                url,
                method,
                serviceId,
                amount,
                bundle.getString("transactionId"),
                isNewCard
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentOperationWebViewFragmentArgs) return false
        if (url != other.url) return false
        if (method != other.method) return false
        if (amount != other.amount) return false
        if (isNewCard != other.isNewCard) return false
        if (transactionId != other.transactionId) return false
        return serviceId == other.serviceId
    }

    /**
     * Mixes the same fields that equals compares, so equal arguments always give equal hashes.
     * Each step multiplies by 31 before adding the next field, and null fields add 0.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (method?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + isNewCard.hashCode()
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + serviceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentOperationWebViewFragmentArgs(url=$url, method=$method, amount=$amount, isNewCard=$isNewCard, transactionId=$transactionId, serviceId=$serviceId)"
    }
}
