package app.belbetor.callbacks

/** Decides from the distance scrolled so far (a Float) whether a fling stops; answers a Boolean. */
interface StopCheck : Function1<Any?, Any?>
