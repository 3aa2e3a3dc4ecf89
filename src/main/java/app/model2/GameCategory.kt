package app.model2

/**
 * A game's category as the game lists send it: the same object as [Category].
 */
typealias GameCategory = Category
