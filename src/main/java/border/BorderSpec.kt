package border

/** A border drawn around a shape; [widthProvider] answers the stroke width in pixels when it is drawn. */
class BorderSpec(@JvmField val widthProvider: Function0<*>?)
