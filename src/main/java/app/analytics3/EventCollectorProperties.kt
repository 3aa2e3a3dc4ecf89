package app.analytics3

/** The collector's event properties, as the property merge (MergeMapSuspend) names them. */
@Suppress("UNCHECKED_CAST")
internal val EventCollector.scrollerPosition: MutableMap<Any?, Any?>
    get() = properties as MutableMap<Any?, Any?>
