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

    // Where the window capture found the tree: its path (such as "[window:1]") and the window's index among the roots.
    var path: String? = null
    var windowIndex: Int = 0

    // What the recorder resets before a light goes back to the pool (AppHelpers.recycle).
    var x: Int = 0
    var y: Int = 0
    var scrollX: Int = 0
    var scrollY: Int = 0
    var visibility: Int = 0
    var backgroundColor: Int = 0
    var resourceName: String? = null
    var depth: Int = 0
    var elevation: Float = 0f
    var isClickable: Boolean = false
    var isScrollable: Boolean = false
    var isFocusable: Boolean = false
    var isVisibleToUser: Boolean = false
    var isMasked: Boolean = false
    var isEditable: Boolean = false
    var contentDescription: CharSequence? = null
    var drawable: Any? = null
    var background: Any? = null
    var foreground: Any? = null
    var bitmap: android.graphics.Bitmap? = null
    var indexInParent: Int = -1
    var maskingRule: Any? = null
    var tag: Any? = null
    var composeNode: Any? = null
    var webViewInfo: Any? = null
    var translationX: Float = 0f
    var translationY: Float = 0f
    var accessibilityInfo: Any? = null
    var textInfo: Any? = null

    /** Whether the recorder draws the view from a scaled-down bitmap, and the scale it asks for. */
    var useScaledBitmap: Boolean? = null
    var scaleHint: Any? = null

    /** Hands out the lights that a tree builder fills for one capture, reusing released ones. */
    class Pool {
        private val free = ArrayDeque<ViewLight>()

        @Synchronized
        fun acquire(key: String): ViewLight = free.removeLastOrNull() ?: ViewLight()

        @Synchronized
        fun release(light: ViewLight) {
            free.addLast(light)
        }
    }

    companion object {
        const val POOL_KEY: String = "view_light"

        @JvmField
        val POOL: Pool = Pool()

        @JvmField
        val pool: Pool = POOL
    }
}
