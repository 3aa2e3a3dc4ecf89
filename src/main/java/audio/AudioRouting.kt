package audio

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.os.Handler
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.audio.AudioCapabilities
import app.dispatch4.RunnableTask
import app.dispatch4.SinkHolder

/** Told when the audio output's capabilities change. */
fun interface AudioOutputCallback {
    fun onAudioCapabilitiesChanged(capabilities: AudioCapabilities)
}

/**
 * Keeps the audio capabilities of the device that the output is routed to, for [audioAttributes];
 * [listener] hears each change.
 */
class CapabilitiesReceiver(
    @JvmField val context: Context,
    @JvmField val audioAttributes: AudioAttributes,
    private val listener: AudioOutputCallback,
) {
    @JvmField
    var routedDevice: AudioDeviceInfo? = null

    var capabilities: AudioCapabilities? = null
        private set

    fun onNewCapabilities(newCapabilities: AudioCapabilities) {
        if (newCapabilities == capabilities) return
        capabilities = newCapabilities
        listener.onAudioCapabilitiesChanged(newCapabilities)
    }
}

/** An audio output; its [capabilitiesReceiver] follows the routed device, when there is one. */
class AudioOutputSink(@JvmField val capabilitiesReceiver: CapabilitiesReceiver?)

/**
 * Hears an audio track's routing changes and has the new device's capabilities checked on
 * [handler]'s thread, while [outputCallback] is set.
 */
class AudioRoutingListener(
    @JvmField val handler: Handler,
    @JvmField val sinkHolder: SinkHolder,
) : AudioRouting.OnRoutingChangedListener {
    @JvmField
    var outputCallback: AudioOutputCallback? = null

    override fun onRoutingChanged(router: AudioRouting) {
        RunnableTask(4, this, router).run()
    }
}
