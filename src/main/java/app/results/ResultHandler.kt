package app.results

/** A callback that takes one result. */
typealias ResultHandler = (Any?) -> Any?
