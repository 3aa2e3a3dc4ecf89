package validation

/**
 * Collects what a JSON format's polymorphic checks need: the class [discriminator] property name
 * that no registered subclass may use for a property of its own; [kind] tells its callers apart.
 */
class DiscriminatorCollector(val discriminator: String, val kind: Int)
