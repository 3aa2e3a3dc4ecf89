package decor

/** The semantics blocks that the compiled-form popup content remembers. */
object DecorLambdas {
    /** A block that sets no property: the stacked content keeps its children's own semantics. */
    @JvmField
    val clearSemantics: (Any?) -> Any? = { }
}
