/*
 * Decides whether a source result gets an SVG loader. A declared SVG mime type is accepted
 * directly. Otherwise the leading bytes must match a start pattern, and a marker must appear
 * within the first 1024 bytes. Accepted sources are wrapped in DefaultValues with the options, and
 * a null return declines the source.
 */
package app.image

import app.imageloader.Options
import app.imageloader.SourceResult

class SvgDecoderFactory : DecoderFactory {
    override fun create(result: SourceResult, options: Options): Loader? {
        val mimeType = result.mimeType
        val source = result.source
        return if (mimeType != "image/svg+xml") {
            val bufferedSource = source.getBufferedSource()

            // rangeEquals reads only as many bytes as it needs, so a prefix mismatch declines at
            // once without scanning.
            if (!bufferedSource.rangeEquals(0L, RestrictionNotice.startBytes)) {
                return null
            }

            val marker = RestrictionNotice.markerBytes
            if (marker.size <= 0) {
                throw IllegalArgumentException("bytes is empty")
            }

            // Looks for the marker within the first 1024 bytes
            val firstByte = marker[0]
            // With a 4-byte marker, lastIndex is 1020, so a match must start before byte 1020 and
            // end within the first 1024 bytes.
            val lastIndex = 1024L - marker.size
            var fromIndex = 0L
            var index: Long

            while (true) {
                if (fromIndex >= lastIndex) {
                    index = -1L
                    break
                }
                index = bufferedSource.indexOf(firstByte, fromIndex, lastIndex)
                if (index == -1L || bufferedSource.rangeEquals(index, marker)) {
                    break
                }
                // When the first byte matches but the full marker does not, the search resumes one
                // byte later, so overlapping candidates are not skipped.
                fromIndex = index + 1L
            }

            if (index != -1L) source else null
        } else {
            source
        }?.let { DefaultValues(it, options) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SvgDecoderFactory
    }

    override fun hashCode(): Int {
        // Every instance is equal to every other, so all of them return the same constant hash.
        return true.hashCode()
    }
}
