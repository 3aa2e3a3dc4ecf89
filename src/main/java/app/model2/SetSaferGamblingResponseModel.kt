package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The answer to setting a safer-gambling limit.
 */
data class SetSaferGamblingResponseModel(
    @SerializedName("success")
    val success: Boolean?
)
