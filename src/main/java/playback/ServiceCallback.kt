package playback

/** Called back by a playback service when its work is done. */
interface ServiceCallback
