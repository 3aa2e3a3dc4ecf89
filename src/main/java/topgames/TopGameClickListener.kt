package topgames

/** The click [callback] of a top game card, called with the game. */
class TopGameClickListener(val callback: Any?)
