package app.callbacks3

/** The callback a CallbackAdapter hands each value to. */
typealias CallbackFunction = (Any?) -> Any?
