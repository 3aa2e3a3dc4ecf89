/*
 * Gson request body for payment methods, serialized under the annotated names.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * payType, language and methodType must be given; balance, currency and limits default to null.
 */
data class PaymentMethodRequestModel(
    @SerializedName("payType")
    private var payType: String,
    @SerializedName("language")
    private var language: String,
    @SerializedName("balance")
    private var balance: Double? = null,
    @SerializedName("currency")
    private var currency: String? = null,
    @SerializedName("limits")
    private val limits: Limits? = null,
    @SerializedName("methodType")
    private var methodType: String
)
