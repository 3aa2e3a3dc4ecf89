package api.request

import com.google.gson.annotations.SerializedName

/**
 * Represents the request body for resetting a username.
 *
 * @property personalId The personal ID.
 * @property phone The phone number.
 * @property documentType The document type.
 */
data class ResetUserNameRequestBody (
    @SerializedName("personalId")
    private var personalId: String,
    @SerializedName("phone")
    private var phone: String,
    @SerializedName("documentType")
    private var documentType: Int
)
