package events

/** An event a screen hands to its view model's onEvent (PrivateOfferViewModel: OfferShown, OpenOffer). */
abstract class UiEvent
