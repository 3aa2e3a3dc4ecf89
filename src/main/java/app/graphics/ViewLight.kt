package app.graphics

/**
 * One view of a captured screen, as the session-replay tree builder records it: its bounds,
 * transform and state, its text, how it is masked, and its child lights in drawing order.
 */
class ViewLight {
    var id: Long = 0L
    var parentId: Long = 0L
    var siblingIndex: Int = 0

    var className: String? = null
    var debugDump: String? = null
    var markerType: String? = null

    var isWebView: Boolean = false
    var isImageView: Boolean = false

    var left: Int = 0
    var top: Int = 0
    var width: Int = 0
    var height: Int = 0
    var translateX: Float = 0f
    var translateY: Float = 0f
    var rotation: Float = 0f
    var scale: Float = 1f
    var alpha: Float = 1f
    var offset: Offset? = null

    var visible: Boolean = false
    var animating: Boolean = false
    var clipChildren: Boolean = false
    var ignored: Boolean = false

    /** Whether the view is masked: null when no masking rule matched it. */
    var visibilityFlag: Boolean? = null

    var bitmapProvider: BitmapProvider? = null
    var extraData: Any? = null

    var text: CharSequence? = null
    var error: CharSequence? = null
    var hint: CharSequence? = null
    var editableText: String? = null

    val children: MutableList<ViewLight> = ArrayList()

    /** Hands out the lights that a tree builder fills for one capture. */
    class Pool {
        fun acquire(key: String): ViewLight = ViewLight()
    }

    companion object {
        const val POOL_KEY: String = "view_light"

        @JvmField
        val POOL: Pool = Pool()
    }
}
