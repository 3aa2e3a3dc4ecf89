package app.network

/** Marks the holder of the providers that supply network events, as the tagged wrappers hold one. */
interface EventsProvidersManager
