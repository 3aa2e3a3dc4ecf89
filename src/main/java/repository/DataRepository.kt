package repository

import app.analytics.batch.AnalyticsBatch
import events.Event

/** Where the SDK's data goes: session events change the stored state, screen events are recorded, batches are uploaded. */
class DataRepository(val stateStore: StateStore, val eventStore: EventStore, val uploader: Uploader) {
    interface StateStore {
        fun apply(event: Event)
    }

    interface EventStore {
        fun record(event: app.analytics.optin.ScreenEvent)
    }

    interface Uploader {
        suspend fun upload(payload: AnalyticsBatch)
    }
}
