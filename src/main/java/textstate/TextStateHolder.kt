package textstate

/** Holds the state of a text view that a callback is told of. */
interface TextStateHolder
