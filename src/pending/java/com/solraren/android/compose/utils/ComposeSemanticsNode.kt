package com.solraren.android.compose.utils

import Ai.D_2
import B.E0_2
import B.f1_2
import Fi.p_2
import J.H_2
import W0.L_2
import W0.i0_2
import Y0.Z_2
import action.RangeScrollAction
import action.SimpleScrollAction
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.b1_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.v0_2
import com.google.android.gms.internal.measurement.d2
import debounce.Debouncer
import debounced.DebouncedWatcher
import f1.a_2
import f1.d_2
import f1.l_2
import f1.n_2
import f1.t_2
import f1.w_2
import f1.x_2
import app.gesture.GestureConfigs
import app.gesture.GestureTags
import app.push.tasks.InboxResponseHandler
import app.render.ContentRendererHost
import app.core.o0_2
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

class ComposeSemanticsNode(
    private val layoutNode: LayoutNode,
    val context: ScrollContext
) : ContentRendererHost {

    val layoutInfo: ComposeNodeInfo by lazy {
        collectLayoutInfo()
    }

    private val nodeName: String by lazy {
        layoutNode.javaClass.simpleName
    }

    /**
     * Position among the parent's filtered, z-sorted children. It is 0 without a Compose parent
     * and -1 when this node is not among them.
     */
    private val siblingPosition: Int by lazy {
        (getParent() as? ComposeSemanticsNode)?.getChildren()
            ?.indexOfFirst { it.getLayoutNode() == layoutNode } ?: 0
    }

    private val viewIdentifier: String? by lazy {
        // Runs its own modifier walk instead of reading layoutInfo, so creating it does not
        // initialise layoutInfo.
        collectLayoutInfo().viewId
    }

    val semanticsState: t_2? by lazy {
        // Any failure leaves this null, so isScrollable returns false, getScrollAction returns
        // null and both axis checks return false.
        val semanticUtils = runCatching {
            findLatestSemanticElement(layoutNode)
        }.getOrNull()

        semanticUtils
    }

    private val node: LayoutNode = layoutNode

    val colorArgb: Int? by lazy {
        layoutNode.B().firstNotNullOfOrNull { modifierInfo ->
            (modifierInfo.a as? v0_2)?.takeIf { it.nameFallback == "background" }
                ?.inspectableElements?.firstOrNull { it.a == "color" }?.b as? Int
        }
    }

    val cachedModifierNodes: ArrayList<Modifier.Node> by lazy {
        getModifierNodes()
    }

    override fun isScrollable(): Boolean {
        return semanticsState?.k()?.d?.b(n_2.b) ?: false
    }

    override fun getIdentifier(): String? {
        return viewIdentifier
    }

    override fun getVisibilityOverride(): Boolean? {
        // Never returns true. Only a node hidden down through all its children gets an override.
        return if (isHiddenRecursively()) false else null
    }

    override fun getSiblingIndex(): Int {
        return siblingPosition
    }

    override fun getScrollAction(): ScrollAction? {
        val semantics = semanticsState
        if (semantics != null) {
            val axisRange = w_2.f(semantics.k(), x_2.w) as l_2?
            @Suppress("UNCHECKED_CAST")
            val scrollBy = (w_2.f(semantics.k(), n_2.d) as a_2?)?.b as ((Float, Float) -> Boolean)?
            if (axisRange != null && scrollBy != null) {
                @Suppress("UNCHECKED_CAST")
                val scrollToIndex = (w_2.f(semantics.k(), n_2.f) as a_2?)?.b as ((Int) -> Boolean)?
                if (scrollToIndex != null) {
                    return RangeScrollAction(this, scrollToIndex, scrollBy, axisRange)
                }
                return SimpleScrollAction(this, scrollBy, axisRange)
            }
        }
        return null
    }

    override fun createScrollWatcher(debouncer: Debouncer): DebouncedWatcher? {
        val nodeInfo = collectLayoutInfo()
        if (nodeInfo.isClipping) {
            val reference = WeakReference(layoutNode)
            // The weak reference keeps this callback from holding the layout node alive. Once it
            // is collected, get() returns null and nothing is removed.
            val onCanceled: () -> Unit = { nodeWatchers.remove(reference.get()) }

            val stateProvider = InboxResponseHandler().apply { nodeRef = reference }

            val watcher: BaseComposeScrollWatcher? = when (nodeInfo.scrollState) {
                is b1_2 -> {
                    ScrollStateWatcher(
                        stateProvider,
                        debouncer,
                        onCanceled,
                        D_2.a(p_2.a)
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
                // The map has weak keys, so an entry goes away once its layout node is garbage
                // collected.
                nodeWatchers[layoutNode] = it
                LOGGER.debug(
                    "scrollWatchers num = ${nodeWatchers.size}, added $watcher"
                )
                return it
            }
        }

        // Reached for non-clipping nodes, for unrecognised scroll states, and when no watcher was
        // built.
        return null
    }

    override fun isClipping(): Boolean {
        val nodeInfo = collectLayoutInfo()
        // Rebuilds the full ComposeNodeInfo on every call, because collectLayoutInfo is not
        // cached.
        return nodeInfo.isClipping
    }

    fun collectLayoutInfo(): ComposeNodeInfo {
        var scrollWidth = 0f
        var scrollHeight = 0f
        var offsetX = 0f
        var offsetY = 0f
        var viewId: String? = null
        var scrollState: f1_2? = null
        var isVerticalScroll = false
        var alpha = 1f

        val modifierInfoList = ArrayList<ModifierInfoData>()

        val modifiers = layoutNode.B()
        val density = node.Y
        for (modifierInfo in modifiers) {
            modifierInfoList.add(
                ModifierInfoData(modifierInfo.a.hashCode(), modifierInfo)
            )

            val modifier = modifierInfo.a
            when (modifier) {
                is v0_2 -> {
                    when (modifier.nameFallback) {
                        "layoutId" -> {
                            viewId = modifier.valueOverride as? String
                        }
                        in scrollableNodeNames -> {
                            val inspectableProperties = modifier.inspectableElements.associate { it.a to it.b }
                            // A later scrollable modifier overwrites the orientation of an earlier
                            // one. A missing orientation counts as horizontal.
                            isVerticalScroll = inspectableProperties["orientation"] == E0_2.Vertical
                            val scrollStateBase = inspectableProperties["state"] as? f1_2

                            scrollState = when (scrollStateBase) {
                                is b1_2 -> {
                                    if (isVerticalScroll) {
                                        // Only b1_2 states record a scroll extent. For lazy list
                                        // and grid states the size stays 0.
                                        scrollHeight = scrollStateBase.a.k().toFloat()
                                    } else {
                                        scrollWidth = scrollStateBase.a.k().toFloat()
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
                            val inspectableProperties = modifier.inspectableElements.associate { it.a to it.b }
                            @Suppress("UNCHECKED_CAST")
                            val offsetFn = inspectableProperties["offset"] as? (t1.c_2) -> t1.k_2

                            val offset = offsetFn?.invoke(density)
                            offset?.let {
                                val packed = it.a
                                // The packed value holds x in the high 32 bits and y in the low 32
                                // bits, both signed. For example, (10L shl 32) or 20L gives
                                // offsetX 10 and offsetY 20, and a low word of 0xFFFFFFF6 gives
                                // offsetY -10.
                                offsetX = (packed shr 32).toInt().toFloat()
                                offsetY = (packed and 0xffffffffL).toInt().toFloat()
                            }
                        }
                    }
                }
            }

            if (modifier is Z_2) {
                (readFloatField(modifier, "alpha"))?.let {
                    // Alphas multiply across every Z_2 modifier, so 0.5 followed by 0.5 gives
                    // 0.25.
                    alpha *= it
                }
            }
        }

        return ComposeNodeInfo(
            viewId = viewId,
            alpha = alpha,
            size = android.support.v4.media.session.b_2.i(scrollWidth, scrollHeight),
            offset = android.support.v4.media.session.b_2.i(offsetX, offsetY),
            scrollState = scrollState,
            isVerticalScroll = isVerticalScroll,
            modifierInfo = modifierInfoList
        )
    }

    fun getRootBounds(): F0.c_2 {
        val nodeBounds = layoutNode.B().firstOrNull()?.let {
            L_2.c(it.b)
        } ?: L_2.c(layoutNode.f0.c)

        return nodeBounds
    }

    override fun getLayoutNode(): Any {
        return layoutNode
    }

    override fun getBounds(): Rect {
        val bounds = runCatching {
            val modifiers = layoutNode.B()
            // With no matching modifier, the loop never breaks and the first entry's coordinates
            // are used.
            var boundsModifier: i0_2? = modifiers.firstOrNull()
            var previous: i0_2? = null
            // Measure from the modifier just inside the outermost draggable-anchors or offset modifier
            for (modifierInfo in modifiers.asReversed()) {
                val nameFallback = (modifierInfo.a as? v0_2)?.nameFallback
                if (nameFallback == "DraggableAnchorsElement" || nameFallback == "offset") {
                    // In reversed iteration, previous is the entry that follows the match in list
                    // order. It is null when the match is the last entry, and then the coordinates
                    // fall back to f0.c.
                    boundsModifier = previous
                    break
                }
                previous = modifierInfo
            }

            val coordinates = boundsModifier?.b ?: layoutNode.f0.c

            val offset = coordinates.localToWindow_MK_Hz9U(0L)
            val left = F0.b_2.d(offset).roundToInt()
            val top = F0.b_2.e(offset).roundToInt()
            Rect(
                left,
                top,
                (coordinates.getSize_YbymL2g() shr 32).toInt() + left,
                (coordinates.getSize_YbymL2g() and 0xffffffffL).toInt() + top
            )
        }.getOrDefault(Rect(0, 0, 0, 0))

        return bounds
    }

    override fun getName(): String? {
        return nodeName
    }

    override fun getParent(): ScrollNode? {
        val useReflection = ComposeReflection.useReflection
        val parent = if (useReflection) {
            LayoutNodeReflection.parentMethod.invoke(layoutNode, null) as LayoutNode?
        } else {
            layoutNode.`getParent$ui_release`()
        }
        if (parent != null) {
            return com.bumptech.glide.c_2.M(parent, context)
        }
        val owner = if (useReflection) {
            LayoutNodeReflection.ownerMethod.invoke(layoutNode, null) as Owner?
        } else {
            layoutNode.`getOwner$ui_release`()
        }
        // Without a parent layout node, a View owner becomes the parent. Any other owner gives
        // null.
        if (owner is View) {
            return context.nodeFor(owner)
        }

        return null
    }

    override fun getChildren(): List<ScrollNode> {
        val children: List<LayoutNode> = if (ComposeReflection.useReflection) {
            @Suppress("UNCHECKED_CAST")
            LayoutNodeReflection.childrenMethod.invoke(layoutNode, null) as List<LayoutNode>
        } else {
            layoutNode.`getChildren$ui_release`()
        }
        return children
            .filter { node ->
                node.S() && node.R()
            }.map { node ->
                val interopView = node.O?.interopView
                // Interop views become view nodes only when the context asks for them. Otherwise
                // they stay Compose nodes.
                if (context.includeInteropViews() && interopView != null) {
                    context.nodeFor(interopView)
                } else {
                    ComposeSemanticsNode(node, context)
                }
            }
            .sortedWith(compareBy<ScrollNode> { it.getZIndex() })
    }

    override fun getSemanticsId(): Long {
        // Based on object identity, not equals, so equal but distinct objects get different ids.
        return System.identityHashCode(node.e).toLong()
    }

    override fun getZIndex(): Float {
        var zIndex = 0f
        for (modifierInfo in layoutNode.B()) {
            val modifier = modifierInfo.a
            if (modifier is Z_2) {
                (readFloatField(modifier, "zIndex"))?.let {
                    // Assignment, not a sum: the last Z_2 that has a readable zIndex wins.
                    zIndex = it
                }
            }
        }
        return zIndex
    }

    override fun getScrollWatcher(): DebouncedWatcher? {
        return nodeWatchers[layoutNode]
    }

    override fun isEditable(): Boolean {
        return semanticsState?.let { w_2.f(it.k(), GestureTags.excludeFromGestureTag) as Boolean? }
            ?: j0.g_2.D(layoutNode.b0 as t0.j, GestureConfigs.localGestureTag) as Boolean
    }

    override fun isVisible(): Boolean {
        return !getBounds().isEmpty
    }

    override fun isHiddenRecursively(): Boolean {
        // A color string starting with "#00" has zero alpha
        return if ((colorArgb?.let { d2.F(it).startsWith("#00") } == true) || getBounds().isEmpty) {
            // all() is true for an empty list, so a transparent or empty-bounds node without
            // children counts as hidden.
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

    override fun getLazyItemIndex(): Int? {
        val parent = getParent()
        if (parent is ComposeSemanticsNode && (parent.isVerticallyScrollable() || parent.isHorizontallyScrollable())) {
            val children = parent.getChildren()

            // The parent's list state gives the index of the first visible item. This node's
            // offset from the first child in on-screen order is then added to it.
            val indexInFirstList = parent.getLazyListIndex()
            if (children.isEmpty() || indexInFirstList == null) return null

            if (children.size == 1) {
                return indexInFirstList
            }

            // children is z-sorted, so this is the lowest-z child, not the topmost on screen.
            val numVisibleElementInFirstList = children[0]

            val listOfAllElementFromParent =
                if (parent.isVerticallyScrollable()) {
                    children.sortedWith(compareBy<ScrollNode> { it.getBounds().top })
                } else {
                    children.sortedWith(compareBy<ScrollNode> { it.getBounds().left })
                }

            val indexOfFirstInfirstList = listOfAllElementFromParent.indexOfFirst { it.getLayoutNode() == numVisibleElementInFirstList.getLayoutNode() }
            val indexOfCurrentNodeInFirstList = listOfAllElementFromParent.indexOfFirst { it.getLayoutNode() == this.layoutNode }

            // Example: the first visible index is 12, the first child sorts to position 1 and this
            // node to position 4, so the result is 12 + 3 = 15.
            val delta = indexOfCurrentNodeInFirstList - indexOfFirstInfirstList

            return indexInFirstList + delta
        }

        return null
    }

    fun isVerticallyScrollable(): Boolean {
        if (this.semanticsState != null) {
            val config = this.semanticsState!!.k()
            val collectionInfo = w_2.f(config, x_2.f) as d_2?
            val verticalScrollAxisRange = w_2.f(config, x_2.v) != null
            // Vertical requires collection info with a == 1 and b > 0. The horizontal check below
            // mirrors it with a and b swapped.
            return config.d.b(n_2.d) &&
                verticalScrollAxisRange &&
                collectionInfo != null &&
                collectionInfo.a == 1 &&
                collectionInfo.b > 0
        }

        return false
    }

    fun isHorizontallyScrollable(): Boolean {
        if (this.semanticsState != null) {
            val config = this.semanticsState!!.k()
            val collectionInfo = w_2.f(config, x_2.f) as d_2?
            val horizontalScrollAxisRange = w_2.f(config, x_2.w) != null
            return config.d.b(n_2.d) &&
                horizontalScrollAxisRange &&
                collectionInfo != null &&
                collectionInfo.b == 1 &&
                collectionInfo.a > 0
        }

        return false
    }

    override fun getLazyListIndex(): Int? {
        if (isVerticallyScrollable() || isHorizontallyScrollable()) {
            val inspectableModifier = this.layoutNode.B()
                .map { it.a }
                .filterIsInstance<v0_2>()
                .firstOrNull { it.nameFallback in scrollableNodeNames }
            // Only an H_2 state yields an index. Any other state, or no scrollable modifier, gives
            // null.
            return when (val state = inspectableModifier?.inspectableElements?.firstOrNull { it.a == "state" }?.b) {
                is H_2 -> (state.d.c as o0_2).k()
                else -> null
            }
        }
        return null
    }

    fun draw(canvas: Canvas) {
        val composeCanvas = androidx.compose.ui.graphics.c_2.a(canvas)
        // Empty the node's child list while it draws, then put the children back
        val savedChildren = k0.e_2(0, arrayOfNulls<LayoutNode>(16))
        savedChildren.d(savedChildren.i, layoutNode.G())
        layoutNode.G().h()
        try {
            layoutNode.draw(composeCanvas)
        } finally {
            // Clearing again before re-adding leaves only the saved children, in their original
            // order. Being in finally, this also runs when draw throws.
            layoutNode.G().h()
            val children = layoutNode.G()
            children.d(children.i, savedChildren)
        }
    }

    private fun LayoutNode.draw(canvas: androidx.compose.ui.graphics.b_2) {
        LayoutNodeReflection.drawMethod.invoke(this, canvas)
    }

    fun getModifierNodes(): ArrayList<Modifier.Node> {
        val useReflection = ComposeReflection.useReflection
        val chain: NodeChain = if (useReflection) {
            LayoutNodeReflection.nodesMethod.invoke(layoutNode, null) as NodeChain
        } else {
            layoutNode.`getNodes$ui_release`()
        }
        val modifierNode = ArrayList<Modifier.Node>()
        var node: Modifier.Node? = if (useReflection) {
            NodeChainReflection.headMethod.invoke(chain, null) as Modifier.Node
        } else {
            chain.`getHead$ui_release`()
        }

        // Walks from head to tail through child links until a null child ends the chain.
        while (node != null) {
            modifierNode.add(node)
            node = if (ComposeReflection.useReflection) {
                ModifierNodeReflection.childMethod.invoke(node, null) as Modifier.Node?
            } else {
                node.`getChild$ui_release`()
            }
        }

        return modifierNode
    }

    companion object {
        private val scrollableNodeNames = listOf("scrollable", "scrollingContainer", "scrollableArea")

        private val LOGGER = Logger("ComposeUiNodeImpl")

        val nodeWatchers = WeakHashMap<LayoutNode, DebouncedWatcher?>()

        private fun readFloatField(instance: Z_2, name: String): Float? {
            return try {
                // getDeclaredField looks only at the runtime class itself. A field declared on a
                // superclass throws NoSuchFieldException and gives null.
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
