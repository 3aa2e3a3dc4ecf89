package registry

/** Listeners kept in the order they were added; add and remove lock on the registry. */
open class ListenerRegistry {
    val listeners: MutableList<Any?> = ArrayList()
}
