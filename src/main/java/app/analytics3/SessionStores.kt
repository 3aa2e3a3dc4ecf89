package app.analytics3

import app.bridge.ValueHolder

/** The session stores that an event committer (a ValueHolder of kind 1) holds. */
internal val ValueHolder.sessionStores: Any?
    get() = flags

/** What an event committer (a ValueHolder of kind 1) holds: its list of session stores. */
internal val ValueHolder.value: Any?
    get() = flags

/** A source of screen views and sessions, as the event committer's list holds it. */
internal typealias EventSource = SessionStore
