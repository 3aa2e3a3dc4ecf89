package app.bonus

/**
 * hasEnded and description are nullable, so absent values stay distinct from false or empty.
 */
data class PrivateOfferModel(
    val id : Int,
    val hasEnded : Boolean?,
    val endDate : String,
    val title : String,
    val animationUrl: String?,
    val animationUrl2: String?,
    val description : List<String>?,
    val ctaButton: String?,
    val ctaUrl: String?,
) {
    /** The offer's id, as the offer-checked request names it. */
    val offerId: Int get() = id
}
