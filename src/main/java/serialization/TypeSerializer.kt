package serialization

import descriptors.SerialKind

/** A serializer registered in a serializer registry, described by its [descriptor]. */
interface TypeSerializer {
    fun descriptor(): TypeDescriptor
}

/** What a serializer writes: its kind and its named elements (properties). */
interface TypeDescriptor {
    fun kind(): SerialKind

    fun elementsCount(): Int

    fun elementName(index: Int): String
}
