package app.model2

import com.google.gson.annotations.SerializedName

/**
 * A notification's detail: its image, title, date, text, footer flag, and the action button's
 * label and the link it opens.
 */
data class ActionHolder(
    @SerializedName("link")
    val link: ActionLink?,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("action")
    val action: ActionLink? = null,
    @SerializedName("isFooterVisible")
    val isFooterVisible: Boolean = false
)

data class ActionLink(
    @SerializedName("url")
    val url: String?,
    @SerializedName("label")
    val label: String? = null
)
