package app.cards.items

/** A saved card as the cards list shows it, taken over from the cards response. */
data class CardsItemState(
    val id: Int?,
    val accountVisual: String?,
    val date: String?,
    val title: String?,
    val bankIconUrl: String?,
    val providerIconUrl: String?,
    val providerName: String?,
    val isExpired: Boolean?,
)
