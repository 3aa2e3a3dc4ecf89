package recording

/** Gives the screen recorder the current screen's recording, when one is running. */
interface ScreenRecordingProvider {
    fun isRecording(): Boolean
}
