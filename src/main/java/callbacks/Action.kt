package callbacks

/** A posted action with no argument. */
typealias Action = () -> Any?
