package descriptors

/** A described element: its serial name. */
interface ElementDescriptor {
    fun serialName(): String
}

/** An enum's descriptor: its entries' names and descriptors, by index. */
class EnumDescriptor(
    val elementNames: List<String>,
    val elementDescriptors: List<ElementDescriptor>,
)

/** Collects a class descriptor's parts while it is built. */
class SerialDescriptorBuilder(val serialName: String) {
    var annotations: List<Any?> = emptyList()
}
