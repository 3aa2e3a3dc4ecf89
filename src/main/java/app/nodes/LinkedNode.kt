package app.nodes

/** One node of a singly linked chain (a gesture's TargetChain): [value] its item, [next] the node after it. */
class LinkedNode(@JvmField var value: Any?) {
    @JvmField
    var next: Any? = null
}
