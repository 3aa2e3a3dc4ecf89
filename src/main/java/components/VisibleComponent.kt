package components

/** A component that came into or went out of view, named by [name]. */
class VisibleComponent(val name: String) {
    /** The component as the transition event carries it. */
    fun toProto(): String = name
}
