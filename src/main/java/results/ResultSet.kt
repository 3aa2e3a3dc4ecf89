package results

/** The result of a call: a status and what came with it. */
class ResultSet(val status: Any?, val values: Map<Any?, Any?>)
