package app.loader

import android.media.metrics.EditingEndedEvent
import android.media.metrics.EditingSession
import android.media.metrics.MediaItemInfo
import android.util.SparseIntArray
import androidx.media3.common.PlaybackException
import com.google.common.collect.ImmutableList
import java.io.Closeable

/** Where and how an export writes its output, and who is told of its end. */
class ExportRequest(
    @JvmField val outputTarget: Any?,
    @JvmField val outputOptions: Any?,
    @JvmField val outputListener: Any?,
    @JvmField val startFlags: Int,
    @JvmField val trackFilter: Any?,
)

/** The mime types of an export's tracks, as far as they are known. */
class TrackMimeTypes {
    @JvmField
    var trackMime: Any? = null

    @JvmField
    var audioMime: Any? = null
}

/** The export side of a muxer: [delegate] is the export's session. */
class ExportAdapter(@JvmField val delegate: Any?)

/** Hears the muxer's errors for the export [adapter]; [mimeTypes] are the tracks written so far. */
class MuxerErrorListener(@JvmField val adapter: ExportAdapter, @JvmField val mimeTypes: TrackMimeTypes)

/** What an export gave: the inputs processed, the output's mime types and the error, if any. */
class ExportResult(
    @JvmField val processedInputs: List<Any?>,
    @JvmField val videoMimeType: String?,
    @JvmField val audioMimeType: String?,
    @JvmField val exportError: ProcessingException?,
)

/** Collects an export's result while it runs. */
class ExportResultBuilder {
    @JvmField
    var processedInputs: ImmutableList.Builder<Any?> = ImmutableList.builder()

    @JvmField
    var videoMimeType: String? = null

    @JvmField
    var audioMimeType: String? = null

    @JvmField
    var exportError: ProcessingException? = null

    /** The fallback step the export is in (0: none). */
    @JvmField
    var fallbackState: Int = 0

    fun reset() {
        processedInputs = ImmutableList.builder()
        videoMimeType = null
        audioMimeType = null
        exportError = null
        fallbackState = 0
    }

    fun build(): ExportResult = ExportResult(processedInputs.build(), videoMimeType, audioMimeType, exportError)
}

/** The platform's editing session of one export; it reports the ended event at most once. */
class EditingSessionHolder(@JvmField val session: EditingSession?) : Closeable {
    @JvmField
    var reported = false

    override fun close() {
        session?.close()
    }
}

/** Reports an export's end to the platform's media metrics. */
class EditingMetricsReporter(@JvmField val sessionHolder: EditingSessionHolder) {
    /** A new ended event of [finalState] (1: success, 2: cancelled, 3: error). */
    fun newEventBuilder(finalState: Int): EditingEndedEvent.Builder = EditingEndedEvent.Builder(finalState)

    /** Fills in what the result tells: the exporter's name and whether a cloud asset was involved. */
    fun fillEvent(builder: EditingEndedEvent.Builder, result: ExportResult, hadCloudAsset: Boolean) {
        builder.setExporterName(EXPORTER_NAME)
        if (hadCloudAsset) builder.addOperationType(EditingEndedEvent.OPERATION_TYPE_VIDEO_TRANSCODE)
    }

    companion object {
        private const val EXPORTER_NAME = "app-export"

        /** The platform's error code for each playback error code. */
        @JvmField
        val ERROR_CODES = SparseIntArray().apply {
            put(PlaybackException.ERROR_CODE_IO_UNSPECIFIED, EditingEndedEvent.ERROR_CODE_IO_UNSPECIFIED)
            put(PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, EditingEndedEvent.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED)
            put(PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND, EditingEndedEvent.ERROR_CODE_IO_FILE_NOT_FOUND)
            put(PlaybackException.ERROR_CODE_DECODER_INIT_FAILED, EditingEndedEvent.ERROR_CODE_DECODER_INIT_FAILED)
            put(PlaybackException.ERROR_CODE_DECODING_FAILED, EditingEndedEvent.ERROR_CODE_DECODING_FAILED)
        }

        /** One media item info per processed input. */
        @JvmStatic
        fun toMediaItemInfos(inputs: List<Any?>): List<MediaItemInfo> =
            inputs.map { MediaItemInfo.Builder().build() }

        /** The media item info of the export's output. */
        @JvmStatic
        fun outputItemInfo(result: ExportResult): MediaItemInfo {
            val builder = MediaItemInfo.Builder()
            result.videoMimeType?.let { builder.addSampleMimeType(it) }
            result.audioMimeType?.let { builder.addSampleMimeType(it) }
            return builder.build()
        }
    }
}

/** Fills the parts of an ended editing event that need converting first. */
object EditingEventCompat {
    @JvmStatic
    fun setFinalProgressPercent(builder: EditingEndedEvent.Builder, percent: Int) {
        builder.setFinalProgressPercent(percent.toFloat())
    }

    @JvmStatic
    fun addInputMediaItemInfo(builder: EditingEndedEvent.Builder, info: MediaItemInfo) {
        builder.addInputMediaItemInfo(info)
    }

    @JvmStatic
    fun setOutputMediaItemInfo(builder: EditingEndedEvent.Builder, info: MediaItemInfo) {
        builder.setOutputMediaItemInfo(info)
    }
}

/** Told how an export ended. */
interface ExportListener {
    fun onCompleted(result: ExportResult)

    fun onError(result: ExportResult, error: ProcessingException)
}
