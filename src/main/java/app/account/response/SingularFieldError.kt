/*
 * Gson model that maps the "EMail" and "OTP" JSON keys to nullable integer codes.
 */
package app.account.response

import com.google.gson.annotations.SerializedName

data class SingularFieldError(
    @SerializedName("EMail")
    var email: Int? = null,
    @SerializedName("OTP")
    var otp: Int? = null
)
