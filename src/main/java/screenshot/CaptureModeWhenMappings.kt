package screenshot

/**
 * The branch of ViewSnapshot's refresh check for each capture mode of ViewScreenshotter, indexed
 * by mode - 1: a view group (1), a texture view (2), a surface view (3), any other view (4).
 */
internal object CaptureModeWhenMappings {
    @JvmField
    val mapping = intArrayOf(1, 2, 3, 4)
}
