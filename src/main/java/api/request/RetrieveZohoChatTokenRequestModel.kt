/*
 * Gson request body for a chat token; the name defaults to null.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class RetrieveZohoChatTokenRequestModel(
    @SerializedName("name")
    private var name: String? = null
)
