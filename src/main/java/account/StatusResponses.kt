package account

import com.google.gson.annotations.SerializedName

/** The server's answer to an OTP action (send, confirm); status 118 means done. */
data class ActionOtpResponse(@SerializedName("statusCode") val statusCode: Int)

/** The server's answer to an account status change; status 10 means done. */
data class StatusResponse(@SerializedName("statusCode") val statusCode: Int)

/** The server's answer to a self-suspension request; status 10 means done. */
data class SelfSuspendResponse(@SerializedName("statusCode") val statusCode: Int)

/** The server's answer to a phone-number verification; status 10 means done. */
data class TelVerificationResponse(@SerializedName("statusCode") val statusCode: Int)
