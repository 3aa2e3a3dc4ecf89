package app.fling

/** Where a fling stopped: the distance it did not use and its velocity at the end. */
class FlingResult(@JvmField val remainingOffset: Float, @JvmField val velocity: Float)
