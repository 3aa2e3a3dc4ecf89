package app.usersession

/**
 * The session's stored values.
 */
interface LocalStorage
