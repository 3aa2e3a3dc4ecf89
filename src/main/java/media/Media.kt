package media

import androidx.media3.common.ColorInfo
import androidx.media3.common.Format
import java.util.concurrent.Executor

/** Colour descriptions of decoded images. */
object ColorSpec {
    @JvmField
    val SRGB: ColorInfo = ColorInfo.SRGB_BT709_FULL
}

/** What a media format is made from; [build] hands the fields to Media3's Format.Builder. */
class MediaFormatBuilder {
    var sampleMimeType: String? = null
    var language: String? = null
    var accessibilityChannel: Int = Format.NO_VALUE
    var initializationData: List<ByteArray>? = null
    var width: Int = Format.NO_VALUE
    var height: Int = Format.NO_VALUE
    var colorInfo: ColorInfo? = null

    fun build(): Format = Format.Builder()
        .setSampleMimeType(sampleMimeType)
        .setLanguage(language)
        .setAccessibilityChannel(accessibilityChannel)
        .setInitializationData(initializationData)
        .setWidth(width)
        .setHeight(height)
        .setColorInfo(colorInfo)
        .build()
}

/** A media format: Media3's Format, made from a builder. */
class MediaFormatSpec(builder: MediaFormatBuilder) {
    val format: Format = builder.build()

    val sampleMimeType: String? get() = format.sampleMimeType

    /** A builder that holds this format's fields, for a changed copy. */
    fun buildUpon(): MediaFormatBuilder = MediaFormatBuilder().also {
        it.sampleMimeType = format.sampleMimeType
        it.language = format.language
        it.accessibilityChannel = format.accessibilityChannel
        it.initializationData = format.initializationData
        it.width = format.width
        it.height = format.height
        it.colorInfo = format.colorInfo
    }
}

/** An error that a frame processing sink reports. */
class SinkEvent(val error: Exception)

/**
 * Hears what a video frame processor and an image decoder produce. The events that a listener
 * has no use for do nothing.
 */
interface LayoutRefresher {
    fun onOutputSizeChanged(width: Int, height: Int) {}

    fun onOutputFrameAvailable(presentationTimeUs: Long, isRedrawnFrame: Boolean) {}

    fun onFrameRateChanged(frameRate: Float) {}

    fun onFrameRendered() {}

    fun onProcessingError(event: SinkEvent) {}

    fun onEnded() {}

    fun onSuccess(result: Any?) {}

    fun onFailure(error: Throwable) {}
}
