package offers

import events.UiEvent

/** The private offer screen has shown its offer (PrivateOfferViewModel moves to OFFER_SHOWN). */
object OfferShown : UiEvent()
