package app.model2

import com.google.gson.annotations.SerializedName

/**
 * A notification's detail: the link its action button opens.
 */
data class ActionHolder(
    @SerializedName("link")
    val link: ActionLink?
)

data class ActionLink(
    @SerializedName("url")
    val url: String?
)
