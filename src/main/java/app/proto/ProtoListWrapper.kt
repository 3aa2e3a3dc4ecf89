package app.proto

/** A read-only list view over a message's repeated field (written: no file holds it). */
class ProtoListWrapper<E>(private val list: List<E>) : AbstractList<E>() {
    override val size: Int
        get() = list.size

    override fun get(index: Int): E = list[index]
}
