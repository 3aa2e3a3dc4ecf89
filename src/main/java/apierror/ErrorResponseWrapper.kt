package apierror

import com.google.gson.annotations.SerializedName

/** The body of a failed request: {"error": {"code": ..., "message": ...}}. */
data class ErrorResponseWrapper(@SerializedName("error") val error: ErrorPayload?)

/** The error of a failed request: its code and message. */
data class ErrorPayload(@SerializedName("code") val code: Int?, @SerializedName("message") val message: String?)
