package app.elements

/** Holds one element for a lambda that hands it on later. */
class ElementHolder(val element: Any?)
