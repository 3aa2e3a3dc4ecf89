package app.ui.inset

/**
 * Applies a composition's changes to a tree of nodes: [c] goes down into a node and [l] back up,
 * [a] and [n] insert top-down and bottom-up, [g] removes, [f] moves, [m] runs a block on the
 * current node ([p]) and [e] clears the tree.
 */
interface NodeApplier<N> {
    fun a(index: Int, instance: N)

    fun c(node: N)

    fun e()

    fun f(from: Int, to: Int, count: Int)

    fun g(index: Int, count: Int)

    fun l()

    fun m(value: Any, loader: Function2<*, *, *>)

    fun n(index: Int, instance: N)

    fun p(): N
}
