package app.listener

/**
 * Marks the fragment that a regulations dialog reports its result to (its target fragment).
 */
interface ResultListener
