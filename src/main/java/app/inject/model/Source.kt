package app.inject.model

/** Marks a value that a provider hands out as a source. */
interface Source

/** A provided source, wrapped for its consumers. */
class SourceWrapper(val source: Source)
