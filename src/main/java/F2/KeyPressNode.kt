package F2

/** Creates the initial state of a key-press node. */
interface KeyPressNode {
    fun create(): Any
}
