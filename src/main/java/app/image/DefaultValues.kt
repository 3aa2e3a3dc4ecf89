package app.image

import android.graphics.drawable.BitmapDrawable
import app.imageloader.Options
import coil.decode.ImageSource
import coil.decode.SvgDecoder

/** Decodes an SVG source (SvgDecoderFactory's loader) through Coil's SvgDecoder, which renders it to a bitmap. */
class DefaultValues(val source: SourceHolder, val options: Options) : Loader {
    override suspend fun acquireAndLoad(): DrawableResult {
        val result = SvgDecoder(ImageSource(source.getBufferedSource(), options.context), options).decode()
        return DrawableResult(result.drawable as BitmapDrawable, false)
    }
}
