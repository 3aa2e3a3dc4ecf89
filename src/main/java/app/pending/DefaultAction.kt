package app.pending

/** The action installed when nothing else is pending. */
object DefaultAction
