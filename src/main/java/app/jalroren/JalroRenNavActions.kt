package app.jalroren

/**
 * A navigation that the terms screen asks its host to carry out.
 */
sealed class JalroRenNavActions
