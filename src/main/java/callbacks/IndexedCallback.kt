package callbacks

/** The callback that a pipeline step calls with its result; [kind] 22 counts the events tracked. */
class IndexedCallback(private val kind: Int) : (Any?) -> Unit {
    @Volatile
    var count: Int = 0
        private set

    override fun invoke(result: Any?) {
        if (kind == 22) count++
    }
}
