/*
 * Describes one payment method decoded by Gson, carrying its display data, instructions, limits,
 * fees, suggested amounts and optional sub-channels, each bound to its JSON key.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Here downTime is a Boolean flag, not a Downtime object as in the game models; depositFee's null
 * default only applies when the object is built from Kotlin, since Gson sets fields from JSON.
 */
data class PaymentMethod(
    @SerializedName("methodType")
    val methodType: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("flowId")
    val flowId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("downTime")
    val downTime: Boolean,
    @SerializedName("img")
    val img: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("instructions")
    val instructions: List<String>,
    @SerializedName("limits")
    val limits: Limits,
    @SerializedName("depositFee")
    val depositFee: Double? = null,
    @SerializedName("commissionFee")
    val commissionFee: Double?,
    @SerializedName("suggestedAmounts")
    val suggestedAmounts: List<Double>?,
    @SerializedName("subChannels")
    val subChannels: List<SubChannel>?,
    @SerializedName("providerServiceId")
    val providerServiceId: Int?,
    @SerializedName("providerServiceName")
    val providerServiceName: String?,
    @SerializedName("otherUrl")
    val otherUrl: String?
)
