package playback

/** A service that the player asked a factory for. */
interface PlaybackService
