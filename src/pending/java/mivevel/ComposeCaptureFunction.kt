// AndroidComposeView is internal to Compose UI.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mivevel

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.platform.AndroidComposeView
import bitmap.ViewBitmapProviderResult
import callbacks.IndexedCallback
import capture.CapturedNode
import com.solraren.android.ComposeModule
import composition.ComposeScope
import composition.ComposeScopeImpl
import graph.ScreenGraphParameters
import graphbuilder.ScreenGraphBuilder
import icons.IconContent
import icons.PlatformIcon
import iconsource.ContentIconSource
import iconsource.IconSource
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambda3
import path.PathDescriptor
import pathing.PathStrategy
import provider.ComposeInterfaceProvider
import traversal.LayoutTraversal

/**
 * Kind 0 captures the screen graph of a Compose view; kinds 1 to 3 draw an icon content,
 * a [Drawable] or the icon of a [RemoteAction] held in [target].
 */
public open class ComposeCaptureFunction(
    @JvmField public val kind: Int,
    @JvmField public val target: Any?
) : ComposableLambda3 {

    /**
     * Fixes kind 0, so invoke runs the screen graph capture with the provider as the target.
     */
    public constructor(composeInterfaceProvider: ComposeInterfaceProvider) : this(0, composeInterfaceProvider)

    /** Called with the captured root node before the screen graph is built; does nothing by default. */
    public open fun onRootNode(rootNode: CapturedNode) {
    }

    /**
     * All three arguments are cast according to the kind, so values of other types fail with a
     * cast exception. Any kind other than 0, 1 or 2 takes the RemoteAction path.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (this.kind) {
            0 -> {
                val view = first as View
                val viewBitmapProviderResult = second as ViewBitmapProviderResult
                val miveVelParameters = third as ScreenGraphParameters
                // A null module means no capture: NoMiveVelNodes is returned, as for any view
                // that is not an AndroidComposeView.
                val module: ComposeModule? = (this.target as ComposeInterfaceProvider).get()
                if (module != null) {
                    if (view is AndroidComposeView) {
                        // The bitmap provider result reaches the traversal only through this
                        // callback.
                        val callback = IndexedCallback(9, viewBitmapProviderResult)
                        val isComposeView = view is AndroidComposeView
                        var list: List<Any?>? = null
                        val element: CapturedNode?
                        if (isComposeView) {
                            val composeView = view as AndroidComposeView
                            val traversalContext = io.sentry.hints.j()
                            val layoutNode = com.bumptech.glide.c_2.M(composeView.root, traversalContext)
                            val analytics = module.d
                            // The traversal reports the captured root by writing into this holder,
                            // and the holder stays null if nothing is written.
                            val ref = Ref.ObjectRef<CapturedNode?>()
                            LayoutTraversal.traverse(
                                layoutNode, false, false, 0L,
                                com.solraren.android.compose.analytics.a_2(callback, analytics, ref)
                            )
                            element = ref.element
                        } else {
                            element = null
                        }
                        if (element != null) {
                            // The hook runs before the graph is built from the same root node.
                            onRootNode(element)
                        }
                        if (element != null) {
                            // Only a ViewGroup yields a path description, so for any other view
                            // the list stays null and an empty MiveVelNodes is returned.
                            val group: ViewGroup?
                            if (view is ViewGroup) {
                                group = view
                            } else {
                                group = null
                            }
                            if (group != null) {
                                val pathDescriptor = PathDescriptor(PathStrategy())
                                // The result list holds exactly one graph, built from the root
                                // node, the path description and the caller's parameters.
                                list = listOf(ScreenGraphBuilder.build(element, pathDescriptor.describe(group), miveVelParameters))
                            }
                        }
                        // An empty list, not NoMiveVelNodes, marks a Compose view where
                        // nothing was captured.
                        val children = if (list == null) emptyList() else list
                        return MiveVelNodes(children)
                    }
                }
                return NoMiveVelNodes
            }
            1 -> {
                val color = (first as v_2).a
                val composer = second as ComposeScope
                var flags = (third as Number).toInt()
                // When neither of the bits in 6 is set, the composer is asked whether the value
                // changed and 4 or 2 is merged in. For example, flags 0 becomes 4 if the value
                // changed and 2 if not.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposeScopeImpl).changed(color)) 4 else 2)
                }
                // changed is false only when the bits masked by 0x13 equal exactly 18, so flags 18
                // gives false while flags 2 or 4 gives true.
                val changed = (flags and 0x13) != 18
                val skipBit = flags and 1
                val scope = composer as ComposeScopeImpl
                // Each call does exactly one of two things: it draws or it calls skipGroup.
                if (scope.shouldRender(skipBit, changed)) {
                    // The flags are shifted left by 3 and masked with 0x70 before being passed on,
                    // so flags 4 gives 32 and flags 6 gives 48.
                    IconContent.draw(((this.target as IconSource) as ContentIconSource).content, color, composer, (flags shl 3) and 0x70)
                } else {
                    scope.skipGroup()
                }
                return Unit
            }
            2 -> {
                val color = (first as v_2).a
                val composer = second as ComposeScope
                val flags = (third as Number).toInt()
                // Unlike kind 1, this branch makes no changed query first. changed is false only
                // when the bits masked by 0x11 equal 16, so flags 16 or 18 give false.
                val changed = (flags and 0x11) != 16
                val skipBit = flags and 1
                val scope = composer as ComposeScopeImpl
                if (scope.shouldRender(skipBit, changed)) {
                    val drawable = this.target as Drawable
                    // A fixed 48 is passed here instead of bits derived from flags, as in the
                    // RemoteAction branch.
                    PlatformIcon.drawDrawable(drawable, composer, 48)
                } else {
                    scope.skipGroup()
                }
                return Unit
            }
            else -> {
                val color = (first as v_2).a
                val composer = second as ComposeScope
                val flags = (third as Number).toInt()
                // Uses the same flag test as the Drawable branch.
                val changed = (flags and 0x11) != 16
                val skipBit = flags and 1
                val scope = composer as ComposeScopeImpl
                if (scope.shouldRender(skipBit, changed)) {
                    // The icon is read from the RemoteAction on each rendered call, not once at
                    // construction.
                    val icon = (this.target as RemoteAction).icon
                    PlatformIcon.drawIcon(icon, composer, 48)
                } else {
                    scope.skipGroup()
                }
                // Every icon branch returns Unit, and only kind 0 returns a node result.
                return Unit
            }
        }
    }
}
