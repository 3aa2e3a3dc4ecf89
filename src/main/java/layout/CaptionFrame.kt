package layout

/** The keys of a lazy list's items and the index each stands at (-1 for a key no item has). */
class CaptionFrame(private val keys: List<Any?>) {
    private val indexes = HashMap<Any, Int>().apply { keys.forEachIndexed { index, key -> if (key != null) put(key, index) } }

    fun keyAt(index: Int): Any? = keys.getOrNull(index)

    fun indexOf(key: Any): Int = indexes[key] ?: -1
}
