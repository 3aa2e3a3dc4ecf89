package app.enums

import app.descriptor.ElementKinds
import app.descriptor.SerialTypeParameter

/** A descriptor built element by element: [serialName] and room for [elementsCount] elements. */
open class SerialDescriptorImpl(@JvmField val serialName: String, private val capacity: Int) : SerialTypeParameter {
    private val names = ArrayList<String>(capacity)
    private val optional = ArrayList<Boolean>(capacity)
    private val annotations = ArrayList<List<Annotation>>(capacity)

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
        annotations.add(emptyList())
    }

    override fun kind(): ElementKinds = ElementKinds.CLASS

    override fun elementsCount(): Int = names.size

    override fun elementName(index: Int): String = names[index]

    override fun elementAnnotations(index: Int): List<Annotation> = annotations[index]

    fun isElementOptional(index: Int): Boolean = optional[index]

    override fun toString(): String = "$serialName(${names.joinToString()})"
}

/** The descriptor of an enum: one element per constant. */
class EnumDescriptor(serialName: String, count: Int) : SerialDescriptorImpl(serialName, count) {
    override fun kind(): ElementKinds = ElementKinds.ENUM
}

/** An enum's serializer: its constants and, once built, its descriptor. */
class SerializerHolder(@JvmField val values: Array<out Enum<*>>, @JvmField var descriptor: SerialDescriptorImpl?)
