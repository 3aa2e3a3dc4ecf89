package element

/** Holds the element that targets are given. */
class ElementHolder(val element: Any?)

/** Takes an element and gives back what applying it made. */
fun interface ElementTarget {
    fun applyElement(element: Any?): Any?
}
