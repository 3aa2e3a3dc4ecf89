package app.painter

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import com.google.accompanist.drawablepainter.DrawablePainter
import geometry.PackedSize
import geometry.packFloats

/** A drawable that hosts another's callbacks (DrawableCallbackAdapter's kind 0): the drawable invalidates and schedules itself. */
typealias DrawableHost = Drawable

/*
 * The painter's drawable, redraw tick and intrinsic size under the names DrawableCallbackAdapter
 * uses; the tick and size states are private in Accompanist, so reached by name.
 */
internal val DrawablePainter.v: Drawable
    get() = drawable

@Suppress("UNCHECKED_CAST")
private fun DrawablePainter.state(name: String): MutableState<Any?> =
    DrawablePainter::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as MutableState<Any?>

internal val DrawablePainter.w: MutableState<Any?>
    get() = state("drawInvalidateTick\$delegate")

internal val DrawablePainter.G: IntrinsicSizeState
    get() = IntrinsicSizeState(state("drawableIntrinsicSize\$delegate"))

/** The painter's intrinsic size state, read and written as a packed size. */
internal class IntrinsicSizeState(private val state: MutableState<Any?>) {
    var value: PackedSize
        get() = (state.value as Size).let { PackedSize(packFloats(it.width, it.height)) }
        set(size) {
            state.value = Size(PackedSize.width(size.packed), PackedSize.height(size.packed))
        }
}

/** A drawable's intrinsic size packed as a size (width high, height low). */
object IntrinsicSizes {
    @JvmStatic
    fun c(width: Int, height: Int): Long = packFloats(width.toFloat(), height.toFloat())
}
