package playback

/** Told of a playback service's events. */
interface ServiceListener
