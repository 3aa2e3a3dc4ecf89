package app.overlay

/** The overlay mode that OverlayDefaults reads when it loads: the per-view overlay. */
class OverlayModeKey(val mode: OverlayMode) {
    companion object {
        @JvmField
        val value: OverlayModeKey = OverlayModeKey(OverlayMode.PerViews)
    }
}

/** The overlay's constant that OverlayDefaults touches at load (no value is read from it). */
object OverlayConstants {
    @JvmField
    val value: Int = 0
}
