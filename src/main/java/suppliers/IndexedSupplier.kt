package suppliers

/** Supplies the time for the pipeline's events; [kind] 28 reads the wall clock in milliseconds. */
class IndexedSupplier(private val kind: Int) : () -> Long {
    override fun invoke(): Long = when (kind) {
        28 -> System.currentTimeMillis()
        else -> System.nanoTime()
    }
}
