package semantics

/** A semantics node's entry by its key. */
class SemanticsEntry(val key: Int, val value: Any?)
