package app.proto.dsl

/**
 * Read-only view of a message's map field, handed to the message DSL blocks; changes go through
 * the DSL's own methods.
 */
class MapView2<K, V>(private val delegate: Map<K, V>) : Map<K, V> by delegate {
    override fun equals(other: Any?) = delegate == other
    override fun hashCode() = delegate.hashCode()
    override fun toString() = delegate.toString()
}
