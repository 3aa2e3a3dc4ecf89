package collector

/** Makes a fresh collector. */
interface CollectorFactory {
    fun createCollector(): Any?
}
