package app.nodes

/** A node that can be told to refresh what it shows. */
fun interface RefreshableNode {
    fun refresh()
}
