package app.analytics3

import app.bridge.ValueHolder

/** The session stores that an event committer (a ValueHolder of kind 1) holds. */
internal val ValueHolder.sessionStores: Any?
    get() = flags
