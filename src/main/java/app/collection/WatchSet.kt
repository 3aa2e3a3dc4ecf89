package app.collection

/** The objects one subscription watches, each once, in the order first seen. */
class WatchSet : java.util.LinkedHashSet<Any?>()

/** The values one scope read, each with the token of the pass that last read it. */
class ReadCounts : java.util.HashMap<Any?, Int>()
