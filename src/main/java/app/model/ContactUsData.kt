package app.model

import com.google.gson.annotations.SerializedName

/**
 * The contact page document: its content sits under "data". The same static document carries the
 * saved-cards settings that the cards screen reads: the tokenization credentials and whether the
 * manage-cards option is offered.
 */
data class ContactUsData(
    @SerializedName("data")
    val data: ContactUsResponseData,
    @SerializedName("tokenizationCredentials")
    val tokenizationCredentials: String? = null,
    @SerializedName("showManageCardsOption")
    val showManageCardsOption: Boolean? = null
)
