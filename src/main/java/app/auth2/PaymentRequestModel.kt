/*
 * Holds a payment request, and each Gson @SerializedName maps a property onto its snake_case JSON
 * key.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets copy(), which PaymentRequestSessionSetter relies on; session is the only
 * parameter with a default (null), so every other field must be passed.
 */
data class PaymentRequestModel(
    @SerializedName("identification")
    var identification: Int,
    @SerializedName("identification_type")
    var identificationType: Int,
    @SerializedName("service_id")
    var serviceId: Int,
    @SerializedName("service_name")
    var serviceName: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("lang")
    var lang: String,
    @SerializedName("language")
    var language: String,
    @SerializedName("channel")
    var channel: String,
    @SerializedName("amount")
    var amount: Double?,
    @SerializedName("save_for_recurring")
    var saveForRecurring: Boolean,
    @SerializedName("session")
    var session: String? = null,
    @SerializedName("account_id")
    var accountId: String?
)
