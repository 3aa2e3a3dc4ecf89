package sources

/** A source of screens for the replay to capture. */
interface CaptureSource {
    fun start()

    fun stop()
}
