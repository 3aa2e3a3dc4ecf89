/*
 * Gson-mapped card-use result: a success flag, a message, an optional list of strings, and a
 * status code kept as a string.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class UseCardResponseModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: List<String>?,
    @SerializedName("statusCode")
    val statusCode: String
)
