package app.tracking2

/** Sends the identifier the app sets for its user along with the legacy components' events. */
class UserIdentifierSender
