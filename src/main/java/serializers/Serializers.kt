package serializers

import descriptors.ElementDescriptor

/** A serializer's class annotations, handed to its descriptor. */
class SerializerHolder(val annotationList: List<Any?>)

/** A built class descriptor: its elements' names and descriptors, by index. */
class SerialDescriptorImpl(
    val elementNames: List<String>,
    private val elementDescriptors: List<ElementDescriptor>,
) {
    fun getElementDescriptor(index: Int): ElementDescriptor = elementDescriptors[index]
}
