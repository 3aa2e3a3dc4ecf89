package recordinglog

import android.util.Log

/** The session recording's debug log. */
object RecordingLog {
    @JvmStatic
    fun debug(message: String) {
        Log.d("Recording", message)
    }
}
