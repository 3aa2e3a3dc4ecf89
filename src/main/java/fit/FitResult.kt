package fit

/** How content fits a container over a transition: the scales and sizes at start and end. */
class FitResult(
    val startScale: Float,
    val endScale: Float,
    val startWidth: Float,
    val startHeight: Float,
    val endWidth: Float,
    val endHeight: Float,
)
