package app.audio

import android.content.Context
import android.media.AudioManager

/** The process's one AudioManager, fetched once and kept (DispatchRunnable stores it, TaskRunnable reads it). */
object AudioManagerUtils {
    @JvmField
    @Volatile
    var audioManager: AudioManager? = null

    /** The cached AudioManager, fetched from the application context on first use. */
    @JvmStatic
    fun getAudioManager(context: Context): AudioManager {
        audioManager?.let { return it }
        synchronized(this) {
            val manager = audioManager
                ?: context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager = manager
            return manager
        }
    }
}
