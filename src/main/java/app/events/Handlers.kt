package app.events

/** A callback that takes one state value (the view-model updaters that CallbackAdapter hands on to). */
typealias StateHandler = (Any?) -> Any?

/** A callback that takes one update (the screen update handlers that CallbackAdapter hands on to). */
typealias UpdateHandler = (Any?) -> Any?
