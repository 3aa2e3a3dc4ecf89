/*
 * Builds a Typeface from downloaded font files through AndroidX TypefaceCompat, with callers
 * reaching it through the shared impl instance.
 */
package typeface

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

/** Builds typefaces from downloaded font files. */
object TypefaceFactory {
    class Impl {
        /**
         * Passes null as the cancellation signal, so the build cannot be cancelled; the result is
         * null when no typeface can be made.
         */
        fun createFromFonts(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface? =
            TypefaceCompat.createFromFontInfo(context, null, fonts, style)
    }

    @JvmField
    val impl = Impl()
}
