package sdk

/** The SDK's shared components: the event dispatcher hands each event to the listeners added. */
object SdkComponents {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<(Any) -> Unit>()

    @JvmStatic
    fun addListener(listener: (Any) -> Unit) {
        listeners.add(listener)
    }

    @JvmStatic
    fun eventDispatcher(): (Any) -> Unit = { event -> listeners.forEach { it(event) } }
}
