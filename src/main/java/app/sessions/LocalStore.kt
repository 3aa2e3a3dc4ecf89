package app.sessions

/**
 * The SDK's local data store (its users, sessions and pending messages), as the session writer
 * takes it: the uploader hands in its store when it deletes a sent session.
 */
interface LocalStore
