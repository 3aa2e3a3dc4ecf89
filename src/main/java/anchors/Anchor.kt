package anchors

/** A fixed point that a scroll can be aligned to: an item and an offset (px) within it. */
class Anchor(@JvmField val index: Int, @JvmField val offset: Float)
