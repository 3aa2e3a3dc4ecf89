package app.flow

import app.database.events.DatabaseFlow

/** The batching read around a database read (written: no file holds it; only `DatabaseFlowFactory` makes one). */
class BatchingFlow(val source: DatabaseFlow)
