package input

/** Marks a node that takes part in key-press dispatch. */
interface KeyPressNode
