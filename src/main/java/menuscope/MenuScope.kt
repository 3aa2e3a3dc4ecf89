package menuscope

/** The rows a text field adds to a context menu, in order. */
class MenuScope {
    @JvmField
    val items: MutableList<Any?> = ArrayList()
}
