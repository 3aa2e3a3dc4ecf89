package lazylist

/** Takes a value a subscription delivers (a one-argument callback). */
typealias AuthBindingImpl = (Any?) -> Any?
