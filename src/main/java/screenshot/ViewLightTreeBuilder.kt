/*
 * Converts an Android view hierarchy into a tree of pooled ViewLight nodes. createViewLight fills
 * one node from a view (geometry against a clip rectangle, visibility, animation tracking, masking
 * flag and bitmap provider), then recurses into visible children whose window position overlaps
 * that rectangle; Compose hosts instead get a hit-test dispatch and a pass over the Android views
 * they embed. createRootViewLight places top-level nodes under a screen-sized root, and the
 * companion helpers walk finished subtrees to shift coordinates or mark them. debugMode and
 * captureImages are read for each node, and one location buffer is shared by every recursive call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package screenshot

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidViewsHandler
import app.compose.LazyViewCoordinateAdapter
import app.config.Registry
import app.config.model.FeatureFlag
import app.config.section.OnlyAppSectionBinding
import app.config.store.StateManager
import app.graphics.Offset
import app.graphics.ViewLight
import app.media.SnapshotCache
import app.services.LocationManagerHelper
import app.support.TaggedWrapper
import system.SystemInstantiable
import app.platform.PlatformBridge
import app.scroll2.NoInteropScrollContext
import com.solraren.android.compose.utils.ComposeSemanticsNode
import replay.ReplayController
import com.solraren.android.ComposeModule
import app.config.store.FeatureChecks
import java.lang.ref.WeakReference

/**
 * Visits the view tree and creates a [ViewLight] component tree.
 *
 */
internal class ViewLightTreeBuilder(
    systemInstantiable: SystemInstantiable,
    private val composeModule: ComposeModule?,
    private val viewRefRegistry: ViewRefRegistry?,
    private val viewCache: SnapshotCache,
    private val viewMaskingTagger: TaggedWrapper,
    private val norlaVoBridgeInterface: NorlaVoBridgeInterface,
    private val norlaVoConfiguration: OnlyAppSectionBinding,
    private val stateManager: StateManager,
) {

    /**
     * Read for every node built: when true, extraData is copied from ViewExtras and the Compose
     * adapter receives the flag.
     */
    var captureImages: Boolean = false

    /**
     * Read for every node built: when true, nodes get the view's simple class name and a text
     * dump, and the Compose adapter receives the flag.
     */
    var debugMode = false

    /**
     * Reusable two-slot buffer for getLocationInWindow, x at index 0 and y at index 1; each
     * recursive call writes into it.
     */
    @Suppress("ktlint")
    private val tmpLocation = IntArray(2)

    private val rectCalculator = RectCalculator()


    fun createViewLight(
        rectLeft: Int, rectTop: Int, rectWidth: Int,
        rectHeight: Int, childView: View, translateX: Int,
        translateY: Int,
    ): ViewLight {
        val acquire: ViewLight = ViewLight.POOL.acquire(ViewLight.POOL_KEY)

        val viewLight = acquire.apply {
            // The id is the view's identity hash, which stays the same for that object's lifetime;
            // the animation tracking below keys on the same value.
            id = System.identityHashCode(childView).toLong()
            isWebView = WebView::class.java.isInstance(childView)
            isImageView = ImageView::class.java.isInstance(childView)
            if (debugMode) {
                className = childView.javaClass.simpleName
                debugDump = StringBuilder().apply {
                    norlaVoBridgeInterface.dumper.dump(
                        childView, this, false
                    )
                }.toString()
            }
            childView.isClickable || childView.isLongClickable

            // A strategy registered under the view's fully qualified class name may supply the
            // bitmap provider; when none is registered or it returns null, a ViewSnapshot backed
            // by the shared cache is used.
            val strategy = Registry.strategies[childView.javaClass.name]
            val bitmapProvider = strategy?.invoke(childView, this) ?: ViewSnapshot(
                childView,
                this,
                viewCache
            )
            this.bitmapProvider = bitmapProvider
            val width = childView.width
            val height = childView.height
            // Bounds and rotation come from computeBounds over the view's window position, its own
            // size and the clip rectangle passed in by the caller; left, top, width and height are
            // then copied from the resulting rect.
            val intersection = rectCalculator.computeBounds(
                translateX, translateY,
                width, height,
                rectLeft, rectTop,
                rectWidth, rectHeight
            )
            val refBounds = intersection.rect
            left = refBounds.left
            top = refBounds.top
            this.width = refBounds.width()
            this.height = refBounds.height()
            rotation = intersection.rotation
            this.translateX = translateX.toFloat()
            this.translateY = translateY.toFloat()
            // offset stays null unless ViewExtras holds an entry for the view, whose first two
            // components become x and y.
            offset = ViewExtras.lookup(childView)
                ?.let { (x, y) -> Offset(x, y) }
            var currentAnimating = false
            // animating is true only when a registry exists and the view is animating; the view is
            // then stored once per identity hash, behind a WeakReference so the registry does not
            // keep it alive.
            viewRefRegistry?.also { store ->
                if (ViewExtras.isViewAnimating(childView)) {
                    val objectHashCode = System.identityHashCode(childView).toLong()
                    if (!store.trackedViews.containsKey(objectHashCode)) {
                        store.trackedViews[objectHashCode] = WeakReference(childView)
                    }
                    currentAnimating = true
                }
            }
            visible = childView.visibility == View.VISIBLE
            alpha = childView.alpha
            animating = currentAnimating
            // A ViewGroup reports its own clipChildren, except that ReactScrollView is always
            // treated as clipping, which narrows the rectangle its children are tested against.
            if (childView is ViewGroup) {
                clipChildren = childView.clipChildren
                if (childView.javaClass.simpleName == "ReactScrollView") {
                    clipChildren = true
                }
            }
            // Views whose simple class name is SafeAreaProvider or DebuggingOverlay stay in the
            // tree but are flagged ignored.
            val shouldIgnoreSimpleNames =
                childView.javaClass.simpleName in listOf("SafeAreaProvider", "DebuggingOverlay")
            if (shouldIgnoreSimpleNames) {
                ignored = true
            }

            val maskingInstance = viewMaskingTagger.target as ReplayController.ViewRegistry
            // Retrieve associated flag (if any)
            val viewFlag = maskingInstance.i[childView]

            // The flag is resolved in order: an entry in i keyed by the view itself, then true if
            // the view is an instance of any Class in m, then an entry in v keyed by a menu item
            // id.
            val pureViewFlag = viewFlag ?: run {
                val fullMatchHandlersViewFlag = maskingInstance.m.filter {
                    (it as Class<*>).isInstance(childView)
                }
                // Gives true when at least one class matched and null otherwise, so a non-match
                // falls through to the menu-item lookup instead of becoming false.
                fullMatchHandlersViewFlag.firstOrNull()?.let {
                    true
                }
            }
            val findItemFlags = pureViewFlag ?: run {
                val maskingTarget = viewMaskingTagger.target as ReplayController.ViewRegistry
                val item = if (childView.javaClass.name.contains("ListMenuItemView"))
                    // Only for ListMenuItemView: reflection reads the private mItemData field and
                    // calls getItemId on it; any exception, such as a missing field or method,
                    // leaves item null.
                    try {
                        val field = childView.javaClass.getDeclaredField("mItemData")
                        field.isAccessible = true
                        val data = field.get(childView)
                        val getMenuId =
                            data?.javaClass?.getMethod("getItemId")
                        getMenuId?.invoke(data)
                    } catch (e: Exception) {
                        null
                    }
                else null
                // A null or non-Int item maps to -1, so the final lookup still runs with that key.
                val itemId = if (item is Int) {
                    item
                } else {
                    -1
                }
                maskingTarget.v[itemId]
            }
            visibilityFlag = findItemFlags
            if (captureImages) {
                extraData = ViewExtras.lookup(childView)?.extraData
            }
        }
        // Each branch reads both coordinates into locals or call arguments before recursing,
        // because the nested call overwrites this shared buffer.
        val viewTmpLocation = tmpLocation
       // A single-pass loop: the Compose branch ends with break, so the ViewGroup and TextView
       // handling is skipped for Compose hosts.
       do {
            // Compose views: hit-test the layout tree, then visit the Android views embedded in it
            if (composeModule != null && childView is AndroidComposeView && childView is ViewGroup) {
                val hitTestResult = NoInteropScrollContext
                val semanticsNode = ComposeSemanticsNode(childView.root, hitTestResult)
                val composeHitTester = composeModule.viewLightProcessor
                // Packs left into the high 32 bits and top into the low 32; masking top keeps a
                // negative value from overwriting left. For left 10 and top 20 the result is (10
                // shl 32) or 20.
                val packedCoordinates = (viewLight.left.toLong() shl 32) or (viewLight.top.toLong() and 0xffffffffL)
                val result = LazyViewCoordinateAdapter(
                    viewLight, composeHitTester, debugMode, captureImages
                )
                // The semantics node, the packed coordinates and the adapter wrapping this node
                // are handed to PlatformBridge.dispatchHitTest.
                PlatformBridge.dispatchHitTest(
                    semanticsNode,
                    true,
                    true,
                    packedCoordinates,
                    result,
                )

                // Only the first AndroidViewsHandler child is searched; if there is none, or it is
                // not a ViewGroup, no embedded views are visited.
                val androidViewsHandler = ViewChildren(childView)
                    .asSequence()
                    .firstOrNull { it is AndroidViewsHandler }

                val viewsHandler = androidViewsHandler as? ViewGroup
                val composeView =
                    viewsHandler?.let { handler ->
                        ViewChildren(handler)
                            .asSequence()
                    }

                composeView?.forEach {
                    it.getLocationInWindow(viewTmpLocation)
                    if (it.visibility == View.VISIBLE) {
                        val childLeft = viewTmpLocation[0]
                        val childTop = viewTmpLocation[1]
                        // Strict overlap test against the caller's rectangle, whatever this host's
                        // clipChildren is, so a child that only touches an edge is skipped: with
                        // rectLeft 0 and rectWidth 100, a child at x 100 fails childLeft < 100.
                        val childLightParent = it.width + childLeft > rectLeft
                                && it.height + childTop > rectTop
                                && childLeft < rectLeft + rectWidth
                                && childTop < rectTop + rectHeight
                        if (childLightParent) {
                            // A ViewLight stored in the child's tag under this key becomes its
                            // parent; otherwise the current node is the parent.
                            val viewTagParent = (it.getTag(
                                34163346
                            ) ?: viewLight) as ViewLight
                            val parentChildren = viewTagParent.children
                            createViewLight(
                                rectLeft = rectLeft,
                                rectTop = rectTop,
                                rectWidth = rectWidth,
                                rectHeight = rectHeight,
                                childView = it,
                                translateX = viewTmpLocation[0],
                                translateY = viewTmpLocation[1],
                            ).also {
                                it.parentId =
                                    viewTagParent.id
                                // siblingIndex is the parent's child count before the add, giving
                                // 0, 1, 2 in visiting order.
                                it.siblingIndex =
                                    parentChildren.size
                                // Every node built from a view embedded in a Compose host ends up
                                // ignored, overriding whatever its own build set.
                                it.ignored = true
                            }.also {
                                parentChildren.add(it)
                            }
                        }
                    }
                }
                break
            }
            if (childView is ViewGroup) {
                var ciLeft = rectLeft
                var ciTop = rectTop
                var ciWidth = rectWidth
                var ciHeight = rectHeight
                // A clipping group replaces the inherited rectangle with its own computed bounds,
                // so descendants outside this view are dropped; otherwise the caller's rectangle
                // passes through unchanged.
                if (childView.clipChildren) {
                    ciLeft = viewLight.left
                    ciTop = viewLight.top
                    ciWidth = viewLight.width
                    ciHeight = viewLight.height
                }
                for (index in 0 until childView.childCount) {
                    val child = childView.getChildAt(index)
                    // ReactModalHostView children are skipped together with their whole subtree.
                    if (child.javaClass.simpleName != "ReactModalHostView") {
                        child.getLocationInWindow(viewTmpLocation)
                        // Children that are not VISIBLE are skipped before any node is taken from
                        // the pool.
                        if (child.visibility == View.VISIBLE) {
                            val childLeft = viewTmpLocation[0]
                            val childTop = viewTmpLocation[1]
                            val entryChild = childLeft + child.width > ciLeft
                                    && childTop + child.height > ciTop
                                    && childLeft < ciLeft + ciWidth
                                    && childTop < ciTop + ciHeight
                            if (entryChild) {
                                // Same tag-based choice of parent as in the Compose branch.
                                val viewIndex = (child.getTag(34163346) ?: viewLight) as ViewLight
                                val cousinChildren = viewIndex.children
                                createViewLight(
                                    rectLeft = ciLeft,
                                    rectTop = ciTop,
                                    rectWidth = ciWidth,
                                    rectHeight = ciHeight,
                                    childView = child,
                                    translateX = viewTmpLocation[0],
                                    translateY = viewTmpLocation[1],
                                ).also {
                                    // A DebuggingOverlay child flags the current node, not the
                                    // child, as ignored; the child is already ignored by its class
                                    // name.
                                    if (child.javaClass.simpleName == "DebuggingOverlay") {
                                        viewLight.ignored = true
                                    }
                                }.also {
                                    it.parentId = viewIndex.id
                                    it.siblingIndex = cousinChildren.size
                                }.also {
                                    cousinChildren.add(it)
                                }
                            }
                        }
                    }
                }
            } else if (childView is TextView) {
                // A TextView copies text, error, hint and the editable text as a String, which is
                // null when editableText is null.
                viewLight.text = childView.text
                viewLight.error = childView.error
                viewLight.hint = childView.hint
                viewLight.editableText = childView.editableText?.toString()
            }
        } while (false)

        // Runs after traversal because it depends on the collected children: with the harmonized
        // masking flag off, a ReactViewGroup that gained no child nodes is ignored and loses its
        // bitmap provider.
        val shouldIgnore =
            !FeatureChecks.isEnabled(
                norlaVoConfiguration.stateManager,
                FeatureFlag.SESSION_REPLAY_HARMONIZED_MASKING
            )
                    && childView.javaClass.simpleName == "ReactViewGroup"
                    && viewLight.children.isEmpty()

        if (shouldIgnore) {
            viewLight.ignored = true
            viewLight.bitmapProvider = null
        }

        return viewLight
    }

    // creates a root view light object.
    fun createRootViewLight(
        rootViewLights: List<ViewLight>,
        screenDimensions: Point,
    ): ViewLight {
        val acquire: ViewLight = ViewLight.POOL.acquire(ViewLight.POOL_KEY)
        val viewLight = acquire.apply {
            if (debugMode) {
                debugDump = "root"
                className = "ScreenRoot"
            }
            // The root gets unit alpha and scale, no rotation, visible and clipping, and is sized
            // to the given screen dimensions.
            alpha = 1.0f
            rotation = 0.0f
            scale = 1.0f
            ignored = false
            visible = true
            clipChildren = true
            width = screenDimensions.x
            height = screenDimensions.y
            // A fixed id for every root built here; each top-level node takes it as parentId.
            val viewId = 5348917485498269696L
            id = viewId
            val backgroundFix = rootViewLights
            backgroundFix.forEach {
                // If the child has the same ID, create a new ID for it to avoid id conflict
                if (it.id == viewId) {
                    // A child whose id equals the root's gets a new one: a fixed upper half
                    // combined with the low 32 bits of a string hash, so it no longer matches the
                    // root.
                    val childIdHash = "${viewId}#child".hashCode().toLong()

                    it.id = (0x4A3B2C1DL shl 32) or (childIdHash and 0xFFFFFFFFL)
                }
                // Each top-level node is reparented to the root and appended in list order;
                // siblingIndex is not set here.
                it.parentId = viewId
                this.children.add(it)
            }
        }
        return viewLight
    }

    companion object {

        // offset the light component's location.
        @JvmStatic
        fun offsetLight(root: ViewLight, offsetX: Int, offsetY: Int) {
            // Shifts position and translation by the same amounts on this node and, recursively,
            // every descendant: with offsetX 5, left 10 becomes 15 and translateX 10f becomes 15f.
            root.left += offsetX
            root.top += offsetY
            root.translateX += offsetX
            root.translateY += offsetY
            root.children.forEach {
                offsetLight(it, offsetX, offsetY)
            }
        }

        /**
         * Depth-first over the given lights and all their descendants, setting visibilityFlag to
         * true and markerType on each; an empty list returns at once.
         */
        @JvmStatic
        fun markInstanceOrType(lights: MutableList<ViewLight>) {
            for (currentLight in lights) {
                currentLight.apply {
                    visibilityFlag = true
                    markerType = "InstanceOrType"
                }
                markInstanceOrType(currentLight.children)
            }
        }
    }
}
