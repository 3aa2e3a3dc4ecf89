package mapping

/** A mapper from one value to the next stage's source. */
typealias MapperFunction = (Any?) -> Any?
