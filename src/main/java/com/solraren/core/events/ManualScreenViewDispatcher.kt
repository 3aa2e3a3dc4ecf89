package com.solraren.core.events

import analytics.events.ManualScreenViewProperties
import app.analytics3.EventTracker
import app.config.store.StateManager
import java.util.Collections

/** Records the screen views that the app sends by hand, with the time each took to load. */
internal class ManualScreenViewDispatcher(
    val stateManager: StateManager,
    val eventTracker: EventTracker,
) {
    /** The properties of the last screen view sent. */
    @Volatile
    var lastProperties: ManualScreenViewProperties? = null

    val recorded: MutableList<Pair<ManualScreenViewProperties, Long>> = Collections.synchronizedList(ArrayList())

    fun recordScreenView(properties: ManualScreenViewProperties, loadTimeMs: Long) {
        recorded.add(properties to loadTimeMs)
    }
}
