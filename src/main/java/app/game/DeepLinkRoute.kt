package app.game

/**
 * Where a deep link leads: DeepLinkParser returns one of its subclasses and the bottom navigation
 * opens the screen that it names.
 */
abstract class DeepLinkRoute
