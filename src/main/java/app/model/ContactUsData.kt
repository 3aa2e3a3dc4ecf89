package app.model

import com.google.gson.annotations.SerializedName

/**
 * The contact page document: its content sits under "data".
 */
data class ContactUsData(
    @SerializedName("data")
    val data: ContactUsResponseData
)
