package transition

/** The scales and sizes of the start and end views at one point of a fitting transition. */
class ScaleResult(
    @JvmField val startScale: Float,
    @JvmField val endScale: Float,
    @JvmField val startWidth: Float,
    @JvmField val startHeight: Float,
    @JvmField val endWidth: Float,
    @JvmField val endHeight: Float,
)
