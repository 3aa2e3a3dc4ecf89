/*
 * Finds the gesture target for a touch request, either inside a Compose hierarchy or among
 * captured views, and wraps it in a GestureTarget with a payload and a flag that is true when the
 * chosen element is not interactive. The Compose path finds the Compose host among the first two
 * live views of the request's tree and traverses its node tree. It then filters the nodes through
 * collect and picks the last interactive one. The view path picks a captured node and, when that
 * node has no view of its own, borrows the view of a ViewNode that follows it.
 */
package app.analytics.compose

import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidViewsHandler
import capture.CapturedNode
import com.bumptech.glide.c_2
import com.solraren.android.compose.analytics.a_2
import com.google.android.gms.internal.measurement.d2
import common.ValueHolder
import composenodes.ComposeNode
import composetargets.ComposeTargetPayload
import io.sentry.hints.j
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import predicates.RequestPredicate
import providers.ComposeModuleProvider
import requests.TargetRequest
import targets.ComposeTargetRequest
import app.gesture2.GestureTarget
import targets.GestureTargetPayload
import targets.TargetResolver
import targets.ViewTargetRequest
import traversal.NodeTraversal
import ui.viewnode.ViewNode
import viewtargets.ViewTargetPayload

// kind 0 resolves Compose targets, kind 1 resolves view targets, kind 2 asks a list of resolvers in turn.
class ComposeViewResolver private constructor(
    @JvmField val kind: Int,
    @JvmField val provider: Any,
) : TargetResolver {

    /**
     * Each resolve call reads the module from the provider again, so a module that becomes
     * available later is picked up.
     */
    constructor(composeInterfaceProvider: ComposeModuleProvider, kind: Int) : this(kind = kind, provider = composeInterfaceProvider)

    /**
     * toList copies the array, so later changes to the array do not change which resolvers are
     * asked.
     */
    constructor(resolvers: Array<TargetResolver>) : this(kind = 2, provider = resolvers.toList())

    /**
     * Composite resolvers are asked in array order, and the first non-null target wins; an empty
     * list gives null.
     */
    override fun resolve(request: TargetRequest): GestureTarget? = when (kind) {
        1 -> resolveView(request)
        0 -> resolveCompose(request)
        else -> (provider as List<TargetResolver>).firstNotNullOfOrNull { it.resolve(request) }
    }

    private fun resolveCompose(request: TargetRequest): GestureTarget? {
        // Without a Compose module there is nothing to inspect, so this returns null and a
        // composite resolver moves on to its next member.
        val composeModule = (provider as ComposeModuleProvider).get() ?: return null

        // Only Compose requests carry the view tree walked below, so any other request type
        // returns null.
        val viewTree = (request as? ComposeTargetRequest ?: return null).viewTree

        val views = ArrayList<Any>()
        // Each holder's first is a weak reference to a view and its third is the next holder;
        // views that have been collected are skipped, so the indexes below count only live views.
        var entry = viewTree.i as ValueHolder?
        while (entry != null) {
            (entry.first as WeakReference<*>).get()?.let { views.add(it) }
            entry = entry.third as ValueHolder?
        }

        // Two live entries are required, so a tree with only one returns null even if that one is
        // an AndroidComposeView.
        val firstView = views.getOrNull(index = 0) as View? ?: return null
        val secondView = views.getOrNull(index = 1) as View? ?: return null
        // The host is either the first view or, when the first is an AndroidViewsHandler, the
        // second; for example [handler, composeView] picks composeView, while [handler, otherView]
        // returns null.
        val androidComposeView = when {
            firstView is AndroidComposeView -> firstView
            firstView is AndroidViewsHandler && secondView is AndroidComposeView -> secondView
            else -> return null
        }

        val nodes = ArrayList<ComposeNode>()

        val rootNode = c_2.M(androidComposeView.root, j())

        val analytics = composeModule.d

        // The traversal callback receives this reference; whatever it leaves in element is read
        // back as the root node, and null leaves the node list empty.
        val ref = Ref.ObjectRef<Any?>()

        NodeTraversal.traverse(rootNode, true, false, 0L, a_2(null, analytics, ref))

        val rootComposeNode = ref.element as ComposeNode?

        if (rootComposeNode != null) {
            // collect stops at the first node the predicate rejects, so a rejected parent hides
            // all of its children.
            collect(rootComposeNode, nodes, RequestPredicate(16, request))
        }

        // collect adds each parent before its children, so the last match is the latest one in
        // that order. If no node is interactive, the last node not marked ignored is used; if
        // there is neither, the default payload is used.
        val lastSelected = nodes.lastOrNull {
            it.interactive
        } ?: nodes.lastOrNull {
            !it.ignored
        }

        val payload: GestureTargetPayload = lastSelected?.let { ComposeTargetPayload(it) } ?: GestureTarget.DEFAULT

        // The not-interactive flag is true both for the default payload and for a chosen node that
        // is not interactive.
        val interactive = payload is ComposeTargetPayload && payload.node.interactive

        // The target view is always the Compose host found above, whichever node was chosen.
        return GestureTarget(androidComposeView, payload, !interactive)
    }

    private fun resolveView(request: TargetRequest): GestureTarget? {
        if (request !is ViewTargetRequest) return null
        val nodes = request.nodes

        // Picks the last interactive captured node, or else the first node; an empty list returns
        // null.
        val selected = (nodes.lastOrNull {
            (it as CapturedNode).isInteractive()
        } ?: nodes.firstOrNull() ?: return null) as CapturedNode

        // A ViewNode supplies its own view. Any other captured node borrows one from the nodes
        // that follow it in the reordered list.
        val view = if (selected is ViewNode) {
            selected.view
        } else {
            val ordered = d2.B(nodes)
            // If selected is absent from the reordered list, indexOf gives -1, so the sublist
            // starts at 0 and the whole list is searched.
            val subsequent = ordered.subList(ordered.indexOf(selected) + 1, ordered.size)
            // With the Compose module loaded, a following AndroidComposeView host is preferred
            // over a nearer ViewNode; otherwise the first following ViewNode is taken, and finding
            // none, or finding a null view, returns null.
            val androidComposeNode = if ((provider as ComposeModuleProvider).get() != null) {
                subsequent.firstOrNull {
                    it is ViewNode && it.view is AndroidComposeView
                }
            } else {
                null
            }
            val matched = androidComposeNode ?: subsequent.firstOrNull { it is ViewNode }
            (matched as? ViewNode ?: return null).view ?: return null
        }

        val notInteractive = !selected.isInteractive()
        return GestureTarget(view, ViewTargetPayload(selected), notInteractive)
    }

    companion object {
        // Adds the node and, recursively, its children while the predicate accepts them.
        @JvmStatic
        fun collect(node: ComposeNode, list: ArrayList<ComposeNode>, predicate: RequestPredicate) {
            if (predicate.invoke(node) as Boolean) {
                list.add(node)
                // Children follow their parent directly in their stored order, which gives the
                // pre-order list that resolveCompose scans from the end.
                for (child in node.children) {
                    collect(child as ComposeNode, list, predicate)
                }
            }
        }
    }
}
