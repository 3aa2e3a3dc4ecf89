package drawing

/**
 * How a text span paints its glyphs (Compose's DrawStyle as `textstyle/DrawStyleSpan` reads it):
 * filled, or stroked with a width, a miter limit and the paint's join and cap codes (0 to 2 in
 * `Paint.Join` and `Paint.Cap` order).
 */
sealed class DrawStyle

/** Glyphs filled. */
object FillStyle : DrawStyle()

/** Glyphs stroked. */
class StrokeStyle(
    val width: Float = 0f,
    val miter: Float = 4f,
    val join: Int = 0,
    val cap: Int = 0,
) : DrawStyle()
