package app.animation

/** How a fling slows down (Compose). */
typealias DecaySpec = androidx.compose.animation.core.DecayAnimationSpec<Float>
