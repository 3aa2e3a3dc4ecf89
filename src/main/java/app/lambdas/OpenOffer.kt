/*
 * UI event carrying the private offer to open, which may be null.
 */
package app.lambdas

import app.bonus.PrivateOfferModel
import events.UiEvent

data class OpenOffer(
    val offerItem: PrivateOfferModel?
) : UiEvent()
