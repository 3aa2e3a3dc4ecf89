package app.descriptor

/** The kinds of a described type. */
enum class ElementKinds { CLASS, ENUM, LIST, MAP }

/** Describes a serializable type: its kind, its elements, their names and annotations. */
interface SerialTypeParameter {
    fun kind(): ElementKinds

    fun elementsCount(): Int

    fun elementName(index: Int): String

    fun elementAnnotations(index: Int): List<Annotation>
}
