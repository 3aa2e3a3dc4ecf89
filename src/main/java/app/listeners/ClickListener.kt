package app.listeners

/** Marks a listener for clicks on an item, as the tagged wrappers hold one. */
interface ClickListener
