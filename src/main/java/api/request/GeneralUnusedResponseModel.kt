/*
 * Gson model of a success flag, a status code held as a String, and a nullable message, all kept
 * in private vars.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class GeneralUnusedResponseModel(
    @SerializedName("success") private var success: Boolean,
    @SerializedName("statusCode") private var statusCode: String,
    @SerializedName("message") private var message: String?
)
