/*
 * Adapts an Android View into a ScrollNode, so a tree walker can treat classic views and Compose
 * content alike. When context.primary is set, getChildren and getParent cross into Compose through
 * ComposeSemanticsNode; otherwise they follow the view hierarchy, creating a fresh ViewNode on
 * each call. Scroll handling picks a scroller by view type. Scroll watchers are stored on the view
 * as a tag, so getScrollWatcher finds what createScrollWatcher stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.viewnode

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.dispatch4.RunnableTask
import uinode.ScrollAction
import uinode.ScrollNode
import app.pager.PagerIndexResolver
import app.scroll.DebounceListener
import app.scroll.OffsetTrackingScroller
import app.scroll.ScrollWatcherController
import app.scroll3.VerticalUiNodeScroller
import app.scroll3.ViewScroller
import app.ui.interop.FeatureController
import app.util2.Debouncer
import app.util2.isIgnoredView
import app.watch.DebouncedWatcher
import androidx.compose.ui.viewinterop.AndroidViewHolder
import com.solraren.android.compose.utils.ComposeSemanticsNode

class ViewNode(private val context: FeatureController, val view: View) : ScrollNode {

    /**
     * Derived from the view's simple class name, so every view of the same class shares one type
     * hash.
     */
    private val position by lazy { label.hashCode() }
    /**
     * Computed once on first use, and context.model must be non-null at that point or the !!
     * throws.
     */
    private val label by lazy {
        with(context.model!!.javaClass) {
            view.javaClass.simpleName
        }
    }

    /**
     * isViewPager2 also requires a RecyclerView, so this is true exactly when the view is a
     * RecyclerView.
     */
    private val scrollContainer by lazy {
        isViewPager2(view) || view is RecyclerView
    }

    /**
     * Fixed at false, so isDebounceEnabled reports false and createScrollWatcher returns null for
     * every node.
     */
    private val debounceEnabled by lazy {
        false
    }

    /**
     * A view with its clickable flag set but no listener attached counts as not clickable.
     */
    override fun isClickable(): Boolean = view.isClickable && view.hasOnClickListeners()
    override fun getTypeName(): String = label
    override fun isScrollContainer(): Boolean = scrollContainer
    override fun getTypeHash(): Int = position
    /**
     * Scroll views and nested scroll views get a ViewScroller, and plain RecyclerViews get a
     * VerticalUiNodeScroller; both need room to scroll in at least one vertical direction.
     * ViewPager2 internals, NavigationMenuView lists and all other views get null.
     */
    override fun getScrollAction(): ScrollAction? {
        val v = view
        return when {
            (v is ScrollView || v is NestedScrollView) && canScroll() -> ViewScroller(v)

            v is RecyclerView && canScroll() && !isViewPager2(v) && !hasClassName(
                v, "NavigationMenuView"
            ) -> VerticalUiNodeScroller(
                this
            )

            else -> null
        }
    }

    override fun isDebounceEnabled(): Boolean = debounceEnabled
    override fun getTarget(): Any = view
    override fun getBounds(): Rect {
        val rect = Rect()
        // Screen coordinates are written into the controller's int array, overwriting it on each
        // call; the rect then spans the view's width and height from that corner.
        val loc = context.overlayView as IntArray
        view.getLocationOnScreen(loc)
        rect.left = loc[0]
        rect.top = loc[1]
        rect.right = rect.left + view.width
        rect.bottom = rect.top + view.height
        return rect
    }

    override fun getName(): String = label
    /**
     * The walk ends at the DecorView with null. When a Compose host is present, the layout node
     * hosting the view takes precedence over the plain view parent. A parent that is not a View also gives null.
     */
    override fun getParent(): ScrollNode? {
        // Compares against the class's toString, so any class whose name contains DecorView ends
        // the walk.
        val parent = view.javaClass.toString()

        if (!parent.contains("DecorView")) {
            context.primary?.let { composeView ->
                (view.parent as? AndroidViewHolder)?.layoutNode?.let { ComposeSemanticsNode(it, context) }?.let {
                    return it
                }
            }

            return (view.parent as? View)?.let { ViewNode(context, it) }
        }
        return null
    }

    override fun isComposeNode(): Boolean = false

    /**
     * Returns whatever createScrollWatcher stored under this tag key, or null if nothing is stored
     * or the tag holds another type.
     */
    override fun getScrollWatcher(): DebouncedWatcher? {
        ScrollWatcherController.logger
        return view.getTag(2131362195) as? DebouncedWatcher
    }

    override fun isVisible(): Boolean = view.visibility == View.VISIBLE

    /**
     * Two ViewNode wrappers of the same view share this id; distinct views may still collide.
     */
    override fun getUniqueId(): Long = System.identityHashCode(view).toLong()

    override fun getZ(): Float = view.z

    override fun createScrollWatcher(
        debouncer: Debouncer
    ): DebouncedWatcher? {
        if (!debounceEnabled) return null

        val watcher: DebouncedWatcher = when (val v = view) {
            is RecyclerView -> OffsetTrackingScroller(v, debouncer)
            else -> {
                // Views other than RecyclerViews use a DebounceListener. The posted task runs
                // later, so the listener is returned before it starts.
                val listener = DebounceListener(v, debouncer)
                // Start the listener from the view's message queue
                view.post(RunnableTask(7, v, listener))
                listener
            }
        }

        // Uses the same tag key that getScrollWatcher reads, and replaces any watcher stored
        // earlier.
        view.setTag(2131362195, watcher)
        return watcher
    }

    override fun isIgnored(): Boolean = isIgnoredView(view)
    override fun getPagerItemIndex(): Int? {
        // Only a direct ViewPager or ViewPager2 parent yields an index; a detached view or a
        // parent that is not a ViewGroup gives null.
        val parent = view.parent as? ViewGroup ?: return null
        return when {
            parent is ViewPager || isViewPager2(parent) -> (context.preferences as PagerIndexResolver).itemIndex(view, parent)
            else -> null
        }
    }

    override fun getChildren(): List<ScrollNode> {

        val hasCompose = context.primary != null

        // Without context.primary, an AndroidComposeView falls through and is walked as a plain
        // ViewGroup.
        if (hasCompose && view is AndroidComposeView) {
            val nodes = mutableListOf<ScrollNode>()
            // Nodes of the Compose root
            view.root?.let { rootNode ->
                nodes.add(ComposeSemanticsNode(rootNode, context))
            }

            // Child views hosted inside the Compose view
            if (!context.enabled && view is ViewGroup) {
                // Hosted views are added after the semantics root, and only while context.enabled
                // is false.
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    // Keep views that have a size or are themselves ViewGroups
                    if (child.width != 0 || child.height != 0 || child is ViewGroup) {
                        nodes.add(ViewNode(context, child))
                    }
                }
            }
            return nodes
        }

        // Every child is kept here, including invisible or zero-sized ones, in child index order.
        return if (view is ViewGroup) {
            (0 until view.childCount).mapTo(mutableListOf()) { i ->
                ViewNode(context, view.getChildAt(i))
            }
        } else {
            emptyList()
        }
    }

    /**
     * Any non-null tag under this key counts; the tag's value is never inspected.
     */
    override fun hasComposeTag(): Boolean {
        ScrollWatcherController.logger
        return view.getTag(2131362179) != null
    }

    /**
     * A ViewPager reports its own current item. For a ViewPager2 inner RecyclerView, the reflected
     * getCurrentItem is called on the parent, and a missing method, a failed call or a non-Int
     * result gives null.
     */
    override fun getCurrentItem(): Int? = when {
        view is ViewPager -> view.currentItem

        isViewPager2(view) -> runCatching {
            currentItemMethod?.invoke(view.parent) as? Int
        }.getOrNull()

        else -> null
    }

    fun canScroll(): Boolean {
        val v = view
        // 1 checks downward and -1 upward, so a view at either end still counts if it can move the
        // other way.
        return v.canScrollVertically(1) || v.canScrollVertically(-1)
    }

    fun isViewPager2(view: View): Boolean {
        if (view is RecyclerView) {
            // Matches any class whose name starts with ViewPager2's class name, which includes
            // classes nested inside ViewPager2.
            if (view.javaClass.name.startsWith("androidx.viewpager2.widget.ViewPager2")) {
                return true
            }
        }
        return false
    }

    /** The view's class is the one named (by simple name), e.g. a navigation drawer's menu list. */
    private fun hasClassName(view: View, simpleName: String): Boolean = view.javaClass.simpleName == simpleName

    companion object {
        /**
         * Looked up once by reflection; if the lookup fails it stays null, and getCurrentItem then
         * gives null for every ViewPager2.
         */
        @JvmField
        val currentItemMethod = runCatching {
            ViewPager2::class.java.getMethod("getCurrentItem")
        }.getOrNull()
    }
}
