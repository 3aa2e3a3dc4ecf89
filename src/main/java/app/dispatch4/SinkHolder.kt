package app.dispatch4

/** Holds the audio sink that a routing listener checks. */
class SinkHolder(@JvmField val sink: Any?)
