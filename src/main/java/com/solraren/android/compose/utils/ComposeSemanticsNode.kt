/*
 * Wraps a Compose LayoutNode as a node of the scroll and hit-test tree, answering tree, bounds,
 * visibility, scroll and lazy-list questions from the node's modifier chain and its semantics
 * configuration. getParent and getChildren build fresh wrappers over neighbouring LayoutNodes, and
 * they hand off to context.nodeFor when they reach an owning View or an interop View.
 * collectLayoutInfo scans the modifier infos into a ComposeNodeInfo, and the identifier, clipping
 * check and scroll-watcher creation all read from it. Semantics actions and properties drive
 * scroll actions and list detection. Scroll watchers are kept in the companion's nodeWatchers map,
 * which every instance shares and which is keyed by LayoutNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package com.solraren.android.compose.utils

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.ModifierInfo
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import action.RangeScrollAction
import action.SimpleScrollAction
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.InspectableValue
import app.util2.Debouncer
import app.watch.DebouncedWatcher
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.gesture.GestureConfigs
import app.gesture.GestureTags
import app.scroll2.NodeStateProvider
import app.render.ContentRendererHost
import logging.Logger
import app.compose.bitmap.ModifierInfoData
import app.scroll2.BaseComposeScrollWatcher
import app.scroll2.LazyColumnScrollWatcher
import app.scroll2.LazyVerticalGridScrollWatcher
import app.scroll2.ScrollStateWatcher
import uinode.ScrollAction
import uinode.ScrollContext
import uinode.ScrollNode
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Each instance holds one LayoutNode and the ScrollContext that parent and child lookups pass on,
 * so every wrapper in one tree resolves Views through the same context.
 */
internal class ComposeSemanticsNode(
    private val layoutNode: LayoutNode,
    val context: ScrollContext
) : ContentRendererHost, render.HitTestNode {

    /**
     * Computed on first access only, whereas collectLayoutInfo rescans every time it is called.
     */
    val layoutInfo: ComposeNodeInfo by lazy {
        collectLayoutInfo()
    }

    private val nodeName: String by lazy {
        layoutNode.javaClass.simpleName
    }

    /**
     * Position among the parent's placed, attached and z-sorted children, found by matching
     * LayoutNode identity. It is 0 when the parent is not a ComposeSemanticsNode and -1 if this
     * node is not among those children.
     */
    private val siblingPosition: Int by lazy {
        (getParent() as? ComposeSemanticsNode)?.getChildren()
            ?.indexOfFirst { it.getLayoutNode() == layoutNode } ?: 0
    }

    /**
     * Runs its own scan through collectLayoutInfo rather than reusing layoutInfo; only the
     * layoutId value is kept.
     */
    private val viewIdentifier: String? by lazy {
        collectLayoutInfo().viewId
    }

    /**
     * Null when the SemanticsNode constructor throws, and every semantics-based check below then
     * falls back to its default.
     */
    val semanticsState: SemanticsNode? by lazy {
        val semanticUtils = runCatching {
            SemanticsNode(layoutNode, false)
        }.getOrNull()

        semanticUtils
    }

    private val node: LayoutNode = layoutNode

    /**
     * Taken from the first modifier whose inspector name is "background" and whose "color" element
     * is an Int; if no such modifier exists the value is null.
     */
    val colorArgb: Int? by lazy {
        layoutNode.getModifierInfo().firstNotNullOfOrNull { modifierInfo ->
            (modifierInfo.modifier as? InspectableValue)?.takeIf { it.nameFallback == "background" }
                ?.inspectableElements?.firstOrNull { it.name == "color" }?.value as? Int
        }
    }

    /**
     * Outer-to-inner list of the modifier nodes, collected once on first access.
     */
    val cachedModifierNodes: ArrayList<Modifier.Node> by lazy {
        getModifierNodes()
    }

    /**
     * True only when the semantics config carries a ScrollBy action; a missing SemanticsNode gives
     * false.
     */
    override fun isScrollable(): Boolean {
        return semanticsState?.config?.contains(SemanticsActions.ScrollBy) ?: false
    }

    override fun getIdentifier(): String? {
        return viewIdentifier
    }

    /**
     * Returns false to force the node hidden and null to leave visibility undecided; it never
     * returns true.
     */
    override fun getVisibilityOverride(): Boolean? {
        return if (isHiddenRecursively()) false else null
    }

    override fun getSiblingIndex(): Int {
        return siblingPosition
    }

    /**
     * The horizontal axis range wins when both ranges are set. Both a range and a ScrollBy action
     * are required; a node that also has ScrollToIndex gets a RangeScrollAction, otherwise it gets
     * a SimpleScrollAction.
     */
    override fun getScrollAction(): ScrollAction? {
        val semantics = semanticsState
        if (semantics != null) {
            val horizontalRange = semantics.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
            val axisRange = horizontalRange
                ?: semantics.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
            // For a vertical scroller the wrapper swaps the arguments: calling scrollBy(50f, 0f)
            // runs the semantics action as (0f, 50f), so the delta lands on y.
            @Suppress("UNCHECKED_CAST")
            val scrollByXY = semantics.config.getOrNull(SemanticsActions.ScrollBy)?.action
            // The actions scroll by (delta, 0); a vertical scroller takes that delta as y.
            val scrollBy = if (horizontalRange != null) scrollByXY
                else scrollByXY?.let { byXY -> { x: Float, y: Float -> byXY(y, x) } }
            if (axisRange != null && scrollBy != null) {
                @Suppress("UNCHECKED_CAST")
                val scrollToIndex = semantics.config.getOrNull(SemanticsActions.ScrollToIndex)?.action
                if (scrollToIndex != null) {
                    return RangeScrollAction(this, scrollToIndex, scrollBy, axisRange)
                }
                return SimpleScrollAction(this, scrollBy, axisRange)
            }
        }
        return null
    }

    /**
     * Returns a watcher only for clipping nodes whose scroll state is a ScrollState, LazyListState
     * or LazyGridState; any other state yields null and nothing is registered.
     */
    override fun createScrollWatcher(debouncer: Debouncer): DebouncedWatcher? {
        val nodeInfo = collectLayoutInfo()
        if (nodeInfo.isClipping) {
            // The weak reference lets the watcher avoid pinning the LayoutNode, which keeps the
            // weak key in nodeWatchers collectable.
            val reference = WeakReference(layoutNode)
            // On cancel the watcher removes its own map entry, provided the node has not been
            // collected yet.
            val onCanceled: () -> Unit = { nodeWatchers.remove(reference.get()) }

            val stateProvider = NodeStateProvider().apply { nodeRef = reference }

            val watcher: BaseComposeScrollWatcher? = when (nodeInfo.scrollState) {
                is ScrollState -> {
                    // Only this watcher gets a Main-dispatcher scope and is started here. The
                    // lazy-list and grid watchers are returned without startWatching being called.
                    ScrollStateWatcher(
                        stateProvider,
                        debouncer,
                        onCanceled,
                        CoroutineScope(Dispatchers.Main)
                    ).also { it.startWatching() }
                }

                is LazyListState -> {
                    LazyColumnScrollWatcher(
                        stateProvider,
                        debouncer,
                        onCanceled
                    )
                }

                is LazyGridState -> {
                    LazyVerticalGridScrollWatcher(
                        stateProvider,
                        debouncer,
                        onCanceled
                    )
                }

                else -> null
            }

            watcher?.let {
                // Replaces any watcher registered earlier for the same LayoutNode, so
                // getScrollWatcher sees the newest one.
                nodeWatchers[layoutNode] = it
                LOGGER.debug(
                    "scrollWatchers num = ${nodeWatchers.size}, added $watcher"
                )
                return it
            }
        }

        return null
    }

    /**
     * Performs a full modifier scan on every call, because it does not use the cached layoutInfo.
     */
    override fun isClipping(): Boolean {
        val nodeInfo = collectLayoutInfo()
        return nodeInfo.isClipping
    }

    /**
     * Makes one pass over the modifier infos in chain order. For viewId, scroll state, orientation
     * and offset the last matching modifier wins, while alpha is a product. The returned size is
     * the scroll extent, not the layout size.
     */
    fun collectLayoutInfo(): ComposeNodeInfo {
        var scrollWidth = 0f
        var scrollHeight = 0f
        var offsetX = 0f
        var offsetY = 0f
        var viewId: String? = null
        var scrollState: ScrollableState? = null
        var isVerticalScroll = false
        var alpha = 1f

        // Every modifier is recorded together with its hashCode, whether or not it matched
        // anything below.
        val modifierInfoList = ArrayList<ModifierInfoData>()

        val modifiers = layoutNode.getModifierInfo()
        val density = node.density
        for (modifierInfo in modifiers) {
            modifierInfoList.add(
                ModifierInfoData(modifierInfo.modifier.hashCode(), modifierInfo)
            )

            val modifier = modifierInfo.modifier
            when (modifier) {
                is InspectableValue -> {
                    when (modifier.nameFallback) {
                        "layoutId" -> {
                            viewId = modifier.valueOverride as? String
                        }
                        in scrollableNodeNames -> {
                            val inspectableProperties = modifier.inspectableElements.associate { it.name to it.value }
                            // Set by every scrollable-named modifier, even one whose state type is
                            // not recognised.
                            isVerticalScroll = inspectableProperties["orientation"] == Orientation.Vertical
                            val scrollStateBase = inspectableProperties["state"] as? ScrollableState

                            // Example: a vertical ScrollState with maxValue 1200 gives size (0,
                            // 1200). An unrecognised state type keeps whatever state an earlier
                            // modifier set.
                            scrollState = when (scrollStateBase) {
                                is ScrollState -> {
                                    if (isVerticalScroll) {
                                        // Only ScrollState states record a scroll extent. For lazy list
                                        // and grid states the size stays 0.
                                        scrollHeight = scrollStateBase.maxValue.toFloat()
                                    } else {
                                        scrollWidth = scrollStateBase.maxValue.toFloat()
                                    }

                                    scrollStateBase
                                }
                                is LazyListState, is LazyGridState -> {
                                    scrollStateBase
                                }
                                else -> scrollState
                            }
                        }
                        "offset" -> {
                            // Only the lambda form, a (Density) -> IntOffset under the element
                            // name "offset", is read. When the element is not such a function, the
                            // offsets stay at zero.
                            val inspectableProperties = modifier.inspectableElements.associate { it.name to it.value }
                            @Suppress("UNCHECKED_CAST")
                            val offsetFn = inspectableProperties["offset"] as? (Density) -> IntOffset

                            // The lambda is evaluated with this node's density, so the result is
                            // in pixels.
                            val offset = offsetFn?.invoke(density)
                            offset?.let {
                                offsetX = it.x.toFloat()
                                offsetY = it.y.toFloat()
                            }
                        }
                    }
                }
            }

            // Only ModifierNodeElement subclasses are probed, and only through a field declared
            // directly on their own class.
            if (modifier is ModifierNodeElement<*>) {
                (readFloatField(modifier, "alpha"))?.let {
                    // Alphas multiply across every element modifier, so 0.5 followed by 0.5 gives
                    // 0.25.
                    alpha *= it
                }
            }
        }

        return ComposeNodeInfo(
            viewId = viewId,
            alpha = alpha,
            size = androidx.compose.ui.geometry.Size(scrollWidth, scrollHeight),
            offset = Offset(offsetX, offsetY),
            scrollState = scrollState,
            isVerticalScroll = isVerticalScroll,
            modifierInfo = modifierInfoList
        )
    }

    /**
     * Uses the coordinates of the outermost modifier when one exists, and otherwise the node's own
     * coordinates. The rectangle is relative to the root, not the window.
     */
    fun getRootBounds(): androidx.compose.ui.geometry.Rect {
        val nodeBounds = layoutNode.getModifierInfo().firstOrNull()?.let {
            it.coordinates.boundsInRoot()
        } ?: layoutNode.coordinates.boundsInRoot()

        return nodeBounds
    }

    override fun getLayoutNode(): Any {
        return layoutNode
    }

    /**
     * Window-relative pixel bounds. Any exception during measurement yields the empty Rect(0, 0,
     * 0, 0), which makes isVisible false.
     */
    override fun getBounds(): Rect {
        val bounds = runCatching {
            val modifiers = layoutNode.getModifierInfo()
            // With no matching modifier, the outermost modifier's coordinates are used.
            var boundsModifier: ModifierInfo? = modifiers.firstOrNull()
            // Holds the modifier visited just before the current one in the inner-to-outer walk.
            // It is null when the innermost modifier itself matches, and that case falls back to
            // the node's coordinates.
            var previous: ModifierInfo? = null
            // Measure from the modifier just inside the outermost draggable-anchors or offset modifier
            for (modifierInfo in modifiers.asReversed()) {
                val nameFallback = (modifierInfo.modifier as? InspectableValue)?.nameFallback
                if (nameFallback == "DraggableAnchorsElement" || nameFallback == "offset") {
                    boundsModifier = previous
                    break
                }
                previous = modifierInfo
            }

            val coordinates = boundsModifier?.coordinates ?: layoutNode.coordinates

            // Example: a window offset of (10.6, 20.2) with a size of 100x50 rounds to Rect(11,
            // 20, 111, 70).
            val offset = coordinates.localToWindow(Offset.Zero)
            val left = offset.x.roundToInt()
            val top = offset.y.roundToInt()
            Rect(
                left,
                top,
                coordinates.size.width + left,
                coordinates.size.height + top
            )
        }.getOrDefault(Rect(0, 0, 0, 0))

        return bounds
    }

    override fun getName(): String? {
        return nodeName
    }

    /**
     * Builds a new wrapper on every call, so the lazy caches are not shared between calls. At the
     * root, the owning View is mapped through the context; an owner that is not a View gives null.
     */
    override fun getParent(): ScrollNode? {
        // When this flag is set, the parent and owner are read through LayoutNodeReflection
        // getters instead of direct member access.
        val useReflection = ComposeVersionInternals.isUiSuffixMissing
        val parent = if (useReflection) {
            LayoutNodeReflection.parentGetter.invoke(layoutNode, null) as LayoutNode?
        } else {
            layoutNode.parent
        }
        if (parent != null) {
            return ComposeSemanticsNode(parent, context)
        }
        val owner = if (useReflection) {
            LayoutNodeReflection.ownerGetter.invoke(layoutNode, null) as Owner?
        } else {
            layoutNode.owner
        }
        if (owner is View) {
            return context.nodeFor(owner)
        }

        return null
    }

    /**
     * Keeps only children that are placed and attached. When the context allows it, children
     * hosting an interop View become that View's node.
     */
    override fun getChildren(): List<ScrollNode> {
        val children: List<LayoutNode> = if (ComposeVersionInternals.isUiSuffixMissing) {
            @Suppress("UNCHECKED_CAST")
            LayoutNodeReflection.childrenGetter.invoke(layoutNode, null) as List<LayoutNode>
        } else {
            layoutNode.children
        }
        // The sort is stable, so children with equal z-index keep their original order.
        return children
            .filter { node ->
                node.isPlaced && node.isAttached
            }.map { node ->
                val interopView = node.getInteropView()
                if (context.includeInteropViews() && interopView != null) {
                    context.nodeFor(interopView)
                } else {
                    ComposeSemanticsNode(node, context)
                }
            }
            .sortedWith(compareBy<ScrollNode> { it.getZIndex() })
    }

    /**
     * Derived from the identity of the LayoutNode, so separate wrappers over the same node report
     * the same id.
     */
    override fun getSemanticsId(): Long {
        return System.identityHashCode(node).toLong()
    }

    /**
     * Example: element modifiers with zIndex 2 and then 1 give 1, because the last readable value
     * is the one kept. The result is 0 when no modifier has a readable value.
     */
    override fun getZIndex(): Float {
        var zIndex = 0f
        for (modifierInfo in layoutNode.getModifierInfo()) {
            val modifier = modifierInfo.modifier
            if (modifier is ModifierNodeElement<*>) {
                (readFloatField(modifier, "zIndex"))?.let {
                    // Assignment, not a sum: the last element modifier that has a readable zIndex wins.
                    zIndex = it
                }
            }
        }
        return zIndex
    }

    /**
     * Looks up the watcher that createScrollWatcher stored for this LayoutNode, whichever wrapper
     * instance created it.
     */
    override fun getScrollWatcher(): DebouncedWatcher? {
        return nodeWatchers[layoutNode]
    }

    /**
     * The semantics tag value is used when present. Otherwise, including when the SemanticsNode
     * could not be built, the gesture config composition local is read as a Boolean.
     */
    override fun isEditable(): Boolean {
        return semanticsState?.let { it.config.getOrNull(GestureTags.excludeFromGestureTag) }
            ?: layoutNode.compositionLocalMap[GestureConfigs.gestureConfig] as Boolean
    }

    override fun isVisible(): Boolean {
        return !getBounds().isEmpty
    }

    /**
     * A node becomes a candidate when its background color has zero alpha or its bounds are empty.
     * A candidate is hidden only if all of its children are, and a candidate without children
     * counts as hidden.
     */
    override fun isHiddenRecursively(): Boolean {
        // A color string starting with "#00" has zero alpha
        return if ((colorArgb?.let { String.format("#%08X", it).startsWith("#00") } == true) || getBounds().isEmpty) {
            getChildren().all {
                it.isHiddenRecursively()
            }
        } else {
            false
        }
    }

    override fun isDetached(): Boolean {
        return false
    }

    /**
     * Estimates this item's absolute index from the parent list's firstVisibleItemIndex plus this
     * node's on-screen offset from the parent's first child in z order.
     */
    override fun getLazyItemIndex(): Int? {
        val parent = getParent()
        if (parent is ComposeSemanticsNode && (parent.isVerticallyScrollable() || parent.isHorizontallyScrollable())) {
            val children = parent.getChildren()

            val indexInFirstList = parent.getLazyListIndex()
            // Returns null when the parent has no children or when the parent's state is not a
            // LazyListState.
            if (children.isEmpty() || indexInFirstList == null) return null

            if (children.size == 1) {
                return indexInFirstList
            }

            val numVisibleElementInFirstList = children[0]

            // The children are ordered by their top edge for a vertical list and by their left
            // edge for a horizontal one.
            val listOfAllElementFromParent =
                if (parent.isVerticallyScrollable()) {
                    children.sortedWith(compareBy<ScrollNode> { it.getBounds().top })
                } else {
                    children.sortedWith(compareBy<ScrollNode> { it.getBounds().left })
                }

            val indexOfFirstInfirstList = listOfAllElementFromParent.indexOfFirst { it.getLayoutNode() == numVisibleElementInFirstList.getLayoutNode() }
            val indexOfCurrentNodeInFirstList = listOfAllElementFromParent.indexOfFirst { it.getLayoutNode() == this.layoutNode }

            // Example: the first visible index is 5, the first z-ordered child sits at sorted
            // position 0 and this node at position 2, giving 5 + 2 = 7.
            val delta = indexOfCurrentNodeInFirstList - indexOfFirstInfirstList

            return indexInFirstList + delta
        }

        return null
    }

    /**
     * Example: CollectionInfo(rowCount = 20, columnCount = 1) together with a vertical axis range
     * and ScrollBy passes. A grid with two columns does not.
     */
    fun isVerticallyScrollable(): Boolean {
        if (this.semanticsState != null) {
            val config = this.semanticsState!!.config
            val collectionInfo = config.getOrNull(SemanticsProperties.CollectionInfo)
            val verticalScrollAxisRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
            // Vertical requires collection info with one column and at least one row. The horizontal
            // check below mirrors it with rows and columns swapped.
            return config.contains(SemanticsActions.ScrollBy) &&
                verticalScrollAxisRange &&
                collectionInfo != null &&
                collectionInfo.columnCount == 1 &&
                collectionInfo.rowCount > 0
        }

        return false
    }

    /**
     * Returns false when the SemanticsNode could not be built.
     */
    fun isHorizontallyScrollable(): Boolean {
        if (this.semanticsState != null) {
            val config = this.semanticsState!!.config
            val collectionInfo = config.getOrNull(SemanticsProperties.CollectionInfo)
            val horizontalScrollAxisRange = config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null
            return config.contains(SemanticsActions.ScrollBy) &&
                horizontalScrollAxisRange &&
                collectionInfo != null &&
                collectionInfo.rowCount == 1 &&
                collectionInfo.columnCount > 0
        }

        return false
    }

    /**
     * Reads the state from the first modifier with a scrollable inspector name. A LazyGridState, a
     * ScrollState or a missing modifier gives null.
     */
    override fun getLazyListIndex(): Int? {
        if (isVerticallyScrollable() || isHorizontallyScrollable()) {
            val inspectableModifier = this.layoutNode.getModifierInfo()
                .map { it.modifier }
                .filterIsInstance<InspectableValue>()
                .firstOrNull { it.nameFallback in scrollableNodeNames }
            // Only a LazyListState yields an index. Any other state, or no scrollable modifier, gives
            // null.
            return when (val state = inspectableModifier?.inspectableElements?.firstOrNull { it.name == "state" }?.value) {
                is LazyListState -> state.firstVisibleItemIndex
                else -> null
            }
        }
        return null
    }

    /**
     * Draws only this node's own content and modifiers into the Android canvas, leaving its
     * children out.
     */
    fun draw(canvas: Canvas) {
        val composeCanvas = androidx.compose.ui.graphics.Canvas(canvas)
        // Empty the node's child list while it draws, then put the children back
        val savedChildren = androidx.compose.runtime.collection.mutableVectorOf<LayoutNode>()
        // The children must be copied before the clear on the next line, because that copy is the
        // only record used to restore them.
        savedChildren.addAll(savedChildren.size, layoutNode.zSortedChildren)
        layoutNode.zSortedChildren.clear()
        // The finally block restores the children even when drawing throws, so the live tree never
        // stays without children.
        try {
            layoutNode.draw(composeCanvas)
        } finally {
            layoutNode.zSortedChildren.clear()
            val children = layoutNode.zSortedChildren
            children.addAll(children.size, savedChildren)
        }
    }

    /**
     * Always calls through LayoutNodeReflection, whatever the value of the version flag.
     */
    private fun LayoutNode.draw(canvas: androidx.compose.ui.graphics.Canvas) {
        LayoutNodeReflection.drawFunction.invoke(this, canvas)
    }

    /**
     * Follows the node chain from its head through each child link until it reaches null, which
     * yields the nodes in outer-to-inner order.
     */
    fun getModifierNodes(): ArrayList<Modifier.Node> {
        val useReflection = ComposeVersionInternals.isUiSuffixMissing
        val chain: NodeChain = if (useReflection) {
            LayoutNodeReflection.nodesGetter.invoke(layoutNode, null) as NodeChain
        } else {
            layoutNode.nodes
        }
        val modifierNode = ArrayList<Modifier.Node>()
        var node: Modifier.Node? = if (useReflection) {
            NodeChainReflection.headGetter.invoke(chain, null) as Modifier.Node
        } else {
            chain.head
        }

        // The flag is read again on each step, but its value matches the one used to fetch the
        // head and the chain.
        while (node != null) {
            modifierNode.add(node)
            node = if (ComposeVersionInternals.isUiSuffixMissing) {
                ModifierNodeReflection.childGetter.invoke(node, null) as Modifier.Node?
            } else {
                node.child
            }
        }

        return modifierNode
    }

    companion object {
        /**
         * Inspector names treated as scrollable modifiers by collectLayoutInfo and
         * getLazyListIndex.
         */
        private val scrollableNodeNames = listOf("scrollable", "scrollingContainer", "scrollableArea")

        private val LOGGER = Logger("ComposeUiNodeImpl")

        /**
         * Shared by all instances. Keys are weak, so an entry disappears once its LayoutNode is
         * garbage-collected.
         */
        val nodeWatchers = WeakHashMap<LayoutNode, DebouncedWatcher?>()

        /**
         * Reads a float field declared on the element's exact class, so inherited fields are not
         * found. A missing field, an access failure or a type mismatch gives null.
         */
        private fun readFloatField(instance: ModifierNodeElement<*>, name: String): Float? {
            return try {
                val field = instance::class.java.getDeclaredField(name).apply {
                    isAccessible = true
                }
                field.getFloat(instance)
            } catch (e: NoSuchFieldException) {
                null // Field does not exist or an error occurred
            } catch (e: IllegalAccessException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
