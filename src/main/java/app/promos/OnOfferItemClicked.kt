/*
 * Promos event carrying the private offer model of a tapped offer.
 */
package app.promos

import app.bonus.PrivateOfferModel
import promos.PromosEvent

data class OnOfferItemClicked(val offerItem: PrivateOfferModel) : PromosEvent()
