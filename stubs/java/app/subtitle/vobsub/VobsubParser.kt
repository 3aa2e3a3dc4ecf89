// Stand-in for Media3's VobSub (DVD bitmap subtitle) parser, which the served Media3 1.4.1 lacks.
// It reads the frame size and the palette from the track's initialization data (the .idx text);
// it decodes no bitmaps, so it gives no cues.
package app.subtitle.vobsub

import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser

class VobsubParser(initializationData: List<ByteArray>) : SubtitleParser {
    var width = 0
        private set
    var height = 0
        private set
    val palette = ArrayList<Int>()

    init {
        val header = initializationData.firstOrNull()?.toString(Charsets.UTF_8).orEmpty()
        for (line in header.lines()) {
            val trimmed = line.trim()
            when {
                trimmed.startsWith("size:") -> {
                    val size = trimmed.substringAfter("size:").trim().split('x')
                    if (size.size == 2) {
                        width = size[0].trim().toIntOrNull() ?: 0
                        height = size[1].trim().toIntOrNull() ?: 0
                    }
                }
                trimmed.startsWith("palette:") -> {
                    for (color in trimmed.substringAfter("palette:").split(',')) {
                        color.trim().toIntOrNull(16)?.let { palette.add(it) }
                    }
                }
            }
        }
    }

    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: SubtitleParser.OutputOptions,
        output: Consumer<CuesWithTiming>,
    ) {
    }

    override fun getCueReplacementBehavior(): Int = 2
}
