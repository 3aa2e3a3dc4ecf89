package uinode

import android.graphics.Rect
import android.view.View
import app.util2.Debouncer
import app.watch.DebouncedWatcher

/**
 * A node of the screen's tree as the scroll and snapshot code walks it: an Android view
 * (ViewNode) or a Compose layout node (ComposeSemanticsNode). The members that only one kind of
 * node has answer with the plain default.
 */
interface ScrollNode {
    fun getName(): String?

    fun getBounds(): Rect

    fun getParent(): ScrollNode?

    fun getChildren(): List<ScrollNode>

    fun isVisible(): Boolean

    fun getScrollAction(): ScrollAction?

    fun getScrollWatcher(): DebouncedWatcher?

    fun createScrollWatcher(debouncer: Debouncer): DebouncedWatcher?

    fun isScrollable(): Boolean = false

    fun isScrollContainer(): Boolean = isScrollable()

    fun isClipping(): Boolean = false

    fun getIdentifier(): String? = null

    fun getVisibilityOverride(): Boolean? = null

    /** The node's transformation while animated (its scale), null when it has none. */
    fun getTransformation(): app.overlay.ElementTransform? = null

    fun getSiblingIndex(): Int = 0

    fun getLayoutNode(): Any? = null

    fun getTarget(): Any = this

    fun getSemanticsId(): Long = System.identityHashCode(this).toLong()

    fun getUniqueId(): Long = getSemanticsId()

    fun getZIndex(): Float = 0f

    fun getZ(): Float = getZIndex()

    fun getTypeName(): String = javaClass.name

    fun getTypeHash(): Int = getTypeName().hashCode()

    fun isEditable(): Boolean = false

    fun isClickable(): Boolean = false

    fun isIgnored(): Boolean = false

    fun isDetached(): Boolean = false

    fun isHiddenRecursively(): Boolean = false

    fun isComposeNode(): Boolean = false

    fun hasComposeTag(): Boolean = false

    fun isDebounceEnabled(): Boolean = false

    fun getLazyListIndex(): Int? = null

    fun getLazyItemIndex(): Int? = null

    fun getPagerItemIndex(): Int? = null

    fun getCurrentItem(): Int? = null
}

/** Scrolls a node programmatically (by an offset, or to an item). */
interface ScrollAction

/** Turns views into nodes while a Compose node walks its parents and interop children. */
interface ScrollContext {
    fun nodeFor(view: View): ScrollNode

    fun includeInteropViews(): Boolean
}
