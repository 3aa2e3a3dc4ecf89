package app.model.promotion

import com.google.gson.annotations.SerializedName

/**
 * A promotion banner: its image, the links it opens, whether it shows only in the app, its info
 * popup text, and the row type it is shown in.
 */
data class PromotionItem(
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
    /** Set on a tap: whether the tap opens [secondUrl] rather than [url]. */
    val openSecondUrl: Boolean = false,
) {
    companion object {
        /** [item] as tapped, opening its second link when [openSecondUrl]. */
        @JvmStatic
        fun withOpenSecondUrl(item: PromotionItem, openSecondUrl: Boolean): PromotionItem =
            item.copy(openSecondUrl = openSecondUrl)
    }
}
