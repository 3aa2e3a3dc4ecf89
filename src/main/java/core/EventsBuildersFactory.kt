package core

/** Builds the payloads of the event buckets that the dispatcher sends. */
interface EventsBuildersFactory
