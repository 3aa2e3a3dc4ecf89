package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The answer to saving the user's OTP re-verification.
 */
data class SaveUserOtpResponseModel(
    @SerializedName("success")
    val success: Boolean?
)
