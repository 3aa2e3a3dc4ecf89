package mappers

/** Maps a response to the request that follows it (a Single). */
typealias MapperFunction = (Any?) -> Any?
