package app.store

/** Saved values restored from their map (ResponseMapper kind 2), kept in a state by its holder. */
class DataStore(val values: Map<*, *>)
