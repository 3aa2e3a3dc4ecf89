package snapshots

/** Collects what a layout pass leaves to release: the first [size] slots of [content] are in use. */
class SnapshotWriter {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(8)

    @JvmField
    var size = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }
}
