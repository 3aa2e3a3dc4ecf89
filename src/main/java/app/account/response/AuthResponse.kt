/*
 * Holds the parsed result of an authentication call, read from JSON by Gson; every field has a
 * default (-1, false, empty string or null), which stays in place when its key is absent.
 */
package app.account.response

import com.google.gson.annotations.SerializedName

/**
 * Language, suspendTill and userStatusId are filled from JSON but are private, so callers can read
 * only the public fields.
 */
data class AuthResponse(
    @SerializedName("ErrorCode")
    val errorCode: Int = -1,
    @SerializedName("IsLoggedOn")
    val isLoggedOn: Boolean = false,
    @SerializedName("IsOTPRequired")
    val isOtpRequired: Boolean = false,
    @SerializedName("Language")
    private val language: String = "",
    @SerializedName("PreferredCurrency")
    val preferredCurrency: Int = -1,
    @SerializedName("SuspendTill")
    private val suspendTill: String = "",
    @SerializedName("UserID")
    val userId: Int = -1,
    @SerializedName("UserStatusID")
    private val userStatusId: Int = -1,
    @SerializedName("UserName")
    val userName: String? = null
) : SingularBaseResponse()
