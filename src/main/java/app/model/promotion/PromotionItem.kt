package app.model.promotion

import com.google.gson.annotations.SerializedName

/**
 * A promotion banner: its image, the links it opens, whether it shows only in the app, its info
 * popup text, and the row type it is shown in.
 */
data class PromotionItem @JvmOverloads constructor(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("secondUrl")
    val secondUrl: String? = null,
    @SerializedName("externalUrl")
    val externalUrl: String? = null,
    @SerializedName("isOnlyApp")
    val isOnlyApp: Boolean = false,
    @SerializedName("infoPopup")
    val infoPopup: String? = null,
    val viewType: Int = 100,
    /** Set when the banner is tapped: its right half was tapped and it has a second link to open. */
    val openSecondUrl: Boolean? = null,
) {
    companion object {
        /** The promotion with the half of the banner that was tapped applied. */
        @JvmStatic
        fun withOpenSecondUrl(item: PromotionItem, openSecondUrl: Boolean): PromotionItem =
            item.copy(openSecondUrl = openSecondUrl)
    }
}
