package app.proto.dsl

/**
 * Read-only view of a message's repeated string field, handed to the message DSL blocks.
 */
class FeatureFlagList(private val delegate: List<String>) : List<String> by delegate {
    override fun equals(other: Any?) = delegate == other
    override fun hashCode() = delegate.hashCode()
    override fun toString() = delegate.toString()
}
