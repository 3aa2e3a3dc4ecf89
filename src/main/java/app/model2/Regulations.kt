package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The regulations a user has still to meet; each one has a status (NONE, OPTIONAL or MANDATORY,
 * any case) and an order among the active ones.
 */
data class Regulations(
    @SerializedName("otpReverification")
    val otpReverification: Regulation,
    @SerializedName("sdaReverification")
    val sdaReverification: Regulation,
    @SerializedName("sdaExpReverification")
    val sdaExpReverification: Regulation,
    @SerializedName("mobileNumNeeded")
    val mobileNumNeeded: Regulation,
    @SerializedName("mobileNumVerification")
    val mobileNumVerification: Regulation,
    @SerializedName("documentVerification")
    val documentVerification: Regulation,
    @SerializedName("regulatorRestricted")
    val regulatorRestricted: Regulation,
    @SerializedName("ageRestricted")
    val ageRestricted: Regulation
)

data class Regulation(
    @SerializedName("status")
    val status: String,
    @SerializedName("order")
    val order: Int?
)
