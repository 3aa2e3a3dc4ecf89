package app.home

import app.home.model.TopMatchClickListenerModel

// The names that ClickDispatcher's branches give the home list's own classes.

/** Kinds 2 to 4: the top games / top matches adapter whose rows were tapped. */
typealias ComponentDispatcher = SportsAdapter

/** Kind 1: the recommended game's image holder. */
typealias RecommendedGameViewHolder = ImageViewHolder

/** Kind 1: the recommended games' click holder. */
typealias RecommendedGameClickListener = ClickCallbackHolder

/** The click callback of a top game or top games section. */
typealias ItemCallback = (Any?) -> Any?

/** The click callback of a top match. */
typealias TopMatchCallback = (TopMatchClickListenerModel) -> Any?

/** The listener of a single row (a top game, a match). */
val SportsAdapter.itemListener: Any get() = primaryListener

/** The listener of the whole section (all games, a match's button). */
val SportsAdapter.parentListener: Any get() = secondaryListener

val ClickCallbackHolder.callback: (Any?) -> Any? get() = clickListener
