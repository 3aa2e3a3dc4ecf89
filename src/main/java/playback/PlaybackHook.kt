package playback

/** Told when playback is reset. */
fun interface PlaybackHook {
    fun onReset()
}
