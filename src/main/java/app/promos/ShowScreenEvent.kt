package app.promos

import app.bonus.PrivateOfferModel

/**
 * Event asking the fragment to open the screen that the offer's ctaUrl names; a null [promo] or
 * ctaUrl resolves as an empty link.
 */
data class ShowScreenEvent(val promo: PrivateOfferModel?) : BonusesEvent()
