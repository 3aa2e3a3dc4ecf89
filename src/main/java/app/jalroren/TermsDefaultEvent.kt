package app.jalroren

/**
 * Navigation to the terms screen's default destination.
 */
object TermsDefaultEvent : JalroRenNavActions()
