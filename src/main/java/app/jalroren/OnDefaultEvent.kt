package app.jalroren

/**
 * Screen event without a page of its own: the host goes to its default destination.
 */
object OnDefaultEvent : TermsEvent()
