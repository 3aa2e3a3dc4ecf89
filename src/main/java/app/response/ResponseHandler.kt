package app.response

/** A callback that takes one response and may answer with the next request. */
typealias ResponseHandler = (Any?) -> Any?
