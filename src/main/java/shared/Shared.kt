package shared

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** The colour space that packed colours name when they name none. */
object ColorSpaceDefaults {
    @JvmField
    val DEFAULT: ColorSpace = ColorSpaces.Srgb
}

/** Makes a value on first use. */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
