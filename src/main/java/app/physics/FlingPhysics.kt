package app.physics

/**
 * The constants of a fling's deceleration: the scroll [friction] and the [physicalCoefficient]
 * (gravity in pixels for the screen density, times the inch-per-metre factor).
 */
class FlingPhysics(@JvmField val mode: Int) {
    @JvmField var friction: Float = 0f
    @JvmField var physicalCoefficient: Float = 0f
}
