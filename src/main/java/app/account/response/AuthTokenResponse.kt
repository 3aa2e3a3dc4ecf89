package app.account.response

import com.google.gson.annotations.SerializedName

/**
 * Without a default, Gson may leave token null despite its type.
 */
data class AuthTokenResponse(
    @SerializedName("Token")
    val token: String
) : SingularBaseResponse()
