package transition

/** A move from one screen component to another, with its details. */
class ComponentTransition(val fromComponent: String?, val toComponent: String?, val details: Map<String, Any?>?)
