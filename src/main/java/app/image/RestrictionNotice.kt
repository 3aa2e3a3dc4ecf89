package app.image

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** The bytes SvgDecoderFactory sniffs an SVG by: a leading '<' and an "<svg" tag near the start. */
object RestrictionNotice {
    val startBytes: ByteString = "<".encodeUtf8()
    val markerBytes: ByteString = "<svg".encodeUtf8()
}
