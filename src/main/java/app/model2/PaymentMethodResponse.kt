/*
 * Wraps the JSON "list" array of payment methods as one decoded response.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(
    @SerializedName("list")
    val list: List<PaymentMethod>
) {
    override fun toString(): String = "PaymentMethodResponseModel(list=$list)"
}
