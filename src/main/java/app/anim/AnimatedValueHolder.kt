package app.anim

/** Holds the value a spring animation drives (DotsAnimationProperty's other variant). */
interface AnimatedValueHolder {
    var value: Float
}
