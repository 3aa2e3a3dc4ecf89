/*
 * Serves three unrelated jobs depending on what the two untyped fields hold, and each method casts
 * them to the type it needs. walkViewTree recurses through a node tree and clips each node's
 * bounds to its parent's visible area; createBackend lazily builds a name-to-class map from
 * service metadata and creates the named factory by reflection; get assembles a store from an
 * injected context and a coroutine context. Calling a method when the fields hold the wrong types
 * fails with ClassCastException.
 */
package app.backends

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Rect
import android.os.BaseBundle
import app.scroll.FunctionComparator
import app.component.ComponentProvider
import app.component.InstanceHolder
import kotlinx.coroutines.shim.CoroutineLauncher
import app.defaults.DefaultValueFactory
import app.image.ContextFactory
import app.inject.ValueSource
import gesture.NodeZOrderComparator
import app.pool.ScrollFilter
import uinode.ScrollNode
import app.settings.SettingsSerializer
import app.slots.CallbackHolder
import app.storage.StoreFactory
import ui.viewnode.ViewNode
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import io.sentry.android.core.G_2
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.HashMap
import kotlin.coroutines.CoroutineContext

class BackendRegistry : ComponentProvider {
    /**
     * createBackend treats null as not yet loaded and stores its map here after the first call.
     */
    var backendCache: Any?
    val context: Any?

    constructor(context: Any?, backendCache: Any?) {
        this.context = context
        this.backendCache = backendCache
    }

    constructor(context: Context) {
        this.backendCache = null
        this.context = context
    }

    fun walkViewTree(node: ScrollNode, rect: Rect) {
        // Excluded nodes, and view nodes whose view passes the filter test, are skipped together
        // with their whole subtree.
        if (!node.isExcluded() && (node !is ViewNode || !(backendCache as ScrollFilter).test(node.view))) {
            var bounds: Rect? = node.getBounds()
            // Rect.intersect replaces bounds with the overlap and returns false when there is
            // none, so a node wholly outside the clip area is not visited, and neither are its
            // children.
            if (!bounds!!.intersect(rect)) {
                bounds = null
            }
            if (bounds != null) {
                (this.context as io.sentry.android.core.internal.threaddump.b_2).h(node, bounds)
                val children = node.children()
                val zOrder = NodeZOrderComparator.instance
                // Children are visited in the comparator's order, each clipped to this node's
                // clipped bounds, so nesting only narrows the area; invisible children are
                // skipped.
                for (child in children.sortedWith(FunctionComparator(2, zOrder))) {
                    if (child.isVisible()) walkViewTree(child, bounds)
                }
            }
        }
    }

    fun createBackend(name: String): CctBackendFactory? {
        // The map is built only once, and a failed metadata read still caches an empty map, so
        // later calls do not retry.
        if (backendCache as Map<*, *>? == null) {
            val ctx = this.context as Context
            var bundle: BaseBundle?
            try {
                val packageManager = ctx.packageManager
                if (packageManager == null) {
                    G_2.p("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(ctx, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        G_2.p("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                G_2.p("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<*, *>
            if (bundle == null) {
                G_2.p("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.EMPTY_MAP
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        val parts = value.split(",")
                        for (part in parts) {
                            val trimmed = part.trim()
                            if (trimmed.isNotEmpty()) {
                                // substring(8) drops the "backend:" prefix, so the key
                                // "backend:com.example.Factory" with the value "cct, legacy" maps
                                // both "cct" and "legacy" to "com.example.Factory". Blank entries
                                // are ignored, and a name listed under two keys keeps whichever
                                // key is read last.
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            backendCache = map
        }
        val className = (backendCache as Map<*, *>)[name] as String?
        if (className != null) {
            try {
                // The class needs an accessible no-argument constructor; each listed reflection
                // failure is logged and falls through to return null.
                return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                    .getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                G_2.q("BackendRegistry", "Class $className is not found.", e)
            } catch (e: IllegalAccessException) {
                G_2.q("BackendRegistry", "Could not instantiate $className.", e)
            } catch (e: InstantiationException) {
                G_2.q("BackendRegistry", "Could not instantiate $className.", e)
            } catch (e: NoSuchMethodException) {
                G_2.q("BackendRegistry", "Could not instantiate ".plus(className), e)
            } catch (e: InvocationTargetException) {
                G_2.q("BackendRegistry", "Could not instantiate ".plus(className), e)
            }
        }
        return null
    }

    override fun get(): Any {
        // Here context must be an InstanceHolder whose instance is a Context, and backendCache
        // must be a ValueSource that yields a CoroutineContext.
        val ctx = (this.context as InstanceHolder).instance as Context
        val context = (backendCache as ValueSource).get() as CoroutineContext
        val callbackHolder = CallbackHolder(1, DefaultValueFactory(4))
        val scope = CoroutineLauncher.createScope(context)
        val contextFactory = ContextFactory(ctx, 4)
        return StoreFactory.create(SettingsSerializer.instance, callbackHolder, scope, contextFactory)
    }
}
