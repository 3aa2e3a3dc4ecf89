/*
 * Holds one private offer decoded by Gson; every field except id is declared nullable, so callers
 * must handle a missing title, URLs, hasEnded or endDate, which stays a raw string.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class PrivateOffer(
    @SerializedName("id")
    val id: Int,
    @SerializedName("awardId")
    val awardId: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("ctaButton")
    val ctaButton: String?,
    @SerializedName("ctaUrl")
    val ctaUrl: String?,
    @SerializedName("hasEnded")
    val hasEnded: Boolean?,
    @SerializedName("animationUrl")
    val animationUrl: String?,
    @SerializedName("animationUrl2")
    val animationUrl2: String?,
    @SerializedName("endDate")
    val endDate: String?
) {
    /**
     * The label says PrivateOfferResponseModel rather than the class name, and all ten properties
     * are listed.
     */
    override fun toString(): String =
        "PrivateOfferResponseModel(id=$id, awardId=$awardId, title=$title, description=$description, " +
            "ctaButton=$ctaButton, ctaUrl=$ctaUrl, hasEnded=$hasEnded, animationUrl=$animationUrl, " +
            "animationUrl2=$animationUrl2, endDate=$endDate)"
}
