package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The user's saved cards; the list is null when the key is absent.
 */
data class CardsResponse(
    @SerializedName("cards")
    val cards: List<CardsItem?>?
)
