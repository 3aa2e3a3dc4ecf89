package ui.layout

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View
import ui.node.RulerScope

/** A line a layout's children can align to: at a distance from the layout's left edge (vertical) or top edge. */
class Ruler(val name: String, val vertical: Boolean) {
    override fun toString() = name
}

/** The rulers of an insets' four edges. */
class InsetsSides(name: String) {
    private val left = Ruler("$name.left", true)
    private val top = Ruler("$name.top", false)
    private val right = Ruler("$name.right", true)
    private val bottom = Ruler("$name.bottom", false)

    fun left() = left
    fun top() = top
    fun right() = right
    fun bottom() = bottom
}

/** One window-insets type (a WindowInsetsCompat type mask) as rulers: of its current and of its largest insets. */
class InsetsRulerSet(val name: String, val typeMask: Int) {
    val rulers = InsetsSides(name)
    val maximumRulers = InsetsSides("$name.maximum")
}

/** What is known of one insets type: its current and largest insets, and while it animates, where from and to. */
class InsetsState(type: InsetsRulerSet) {
    var current: Insets = Insets.NONE
    var maximum: Insets = Insets.NONE
    var animationSource: Insets = Insets.NONE
    var animationTarget: Insets = Insets.NONE
    val isAnimating: MutableState<Boolean> = mutableStateOf(false)
    val animationSourceRulers = InsetsSides("${type.name}.source")
    val animationTargetRulers = InsetsSides("${type.name}.target")
}

object InsetsRulers {
    /** The insets types that get rulers, in the order they are provided. */
    @JvmField
    val types: List<InsetsRulerSet> = listOf(
        InsetsRulerSet("StatusBars", WindowInsetsCompat.Type.statusBars()),
        InsetsRulerSet("NavigationBars", WindowInsetsCompat.Type.navigationBars()),
        InsetsRulerSet("CaptionBar", WindowInsetsCompat.Type.captionBar()),
        InsetsRulerSet("Ime", WindowInsetsCompat.Type.ime()),
        InsetsRulerSet("SystemGestures", WindowInsetsCompat.Type.systemGestures()),
        InsetsRulerSet("MandatorySystemGestures", WindowInsetsCompat.Type.mandatorySystemGestures()),
        InsetsRulerSet("TappableElement", WindowInsetsCompat.Type.tappableElement()),
        InsetsRulerSet("DisplayCutout", WindowInsetsCompat.Type.displayCutout()),
    )

    /** What content has to keep clear of: system bars, the keyboard and the display cutout together. */
    @JvmField
    val defaultRulers = InsetsRulerSet(
        "SafeDrawing",
        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.displayCutout(),
    )

    /** The layout's size packed: width in the high half, height in the low half. */
    @JvmStatic
    fun packedSize(coordinates: LayoutCoordinates): Long =
        (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)

    /** The layout's position in its window packed: the bits of x in the high half, of y in the low half. */
    @JvmStatic
    fun packedWindowPosition(coordinates: LayoutCoordinates): Long {
        val position = coordinates.localToWindow(Offset.Zero)
        return (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
    }

    /** Provides the four edges of [insets] inside a layout of [width] by [height]: right and bottom from the far edges. */
    @JvmStatic
    fun provideRulers(scope: RulerScope, sides: InsetsSides, insets: Insets, width: Int, height: Int) {
        scope.provide(sides.left(), insets.left)
        scope.provide(sides.top(), insets.top)
        scope.provide(sides.right(), width - insets.right)
        scope.provide(sides.bottom(), height - insets.bottom)
    }
}

/**
 * A view's window-insets listener: the state of each insets type and the display cutout's rects, updated as
 * insets are applied. [rulerReaders] counts the layouts that read the rulers; none, and nothing is provided.
 */
class InsetsListener : OnApplyWindowInsetsListener {
    @JvmField
    var rulerReaders = 0

    val states: Map<InsetsRulerSet, InsetsState> = InsetsRulers.types.associateWith { InsetsState(it) }

    /** The display cutout's bounding rects, each with the rulers of its edges ([boundsSides], same index). */
    val boundsStates = ArrayList<MutableState<Rect>>()
    val boundsSides = ArrayList<InsetsSides>()

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        for ((type, state) in states) {
            state.current = insets.getInsets(type.typeMask)
            // The keyboard has no insets while hidden to report as its largest.
            state.maximum = if (type.typeMask == WindowInsetsCompat.Type.ime()) state.current
            else insets.getInsetsIgnoringVisibility(type.typeMask)
        }
        val rects = insets.displayCutout?.boundingRects.orEmpty()
        for (index in rects.indices) {
            if (index < boundsStates.size) boundsStates[index].value = rects[index]
            else {
                boundsStates.add(mutableStateOf(rects[index]))
                boundsSides.add(InsetsSides("DisplayCutout$index"))
            }
        }
        while (boundsStates.size > rects.size) {
            boundsStates.removeAt(boundsStates.size - 1)
            boundsSides.removeAt(boundsSides.size - 1)
        }
        return insets
    }
}

/** What holds a view's insets listener. */
interface InsetsHost {
    fun getInsetsListener(): InsetsListener
}
