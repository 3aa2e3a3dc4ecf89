package com.solraren.android.api.bridge.xpf

import android.webkit.WebView
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * The cross-platform bridge: web views registered with the running SDK (held weakly, with the id
 * the layer gave them) and the callbacks the layer registers by name.
 */
object XpfInterface {
    /** The bridge's log (the WebView registration's choice of API). */
    @JvmField
    val logger = app.debuglog.Logger2("XpfInterface")

    private val webViews = ConcurrentHashMap<Int, Pair<WeakReference<WebView>, Long>>()
    private val callbacks = ConcurrentHashMap<String, Pair<Any?, Any?>>()

    /** Registers [webView] with the running [sdk]. */
    @JvmStatic
    fun d(webView: WebView, sdk: Any?) {
        webViews[System.identityHashCode(webView)] = WeakReference(webView) to -1L
    }

    /** Registers [webView] under the layer's id [id]. */
    @JvmStatic
    fun e(webView: WebView, id: Long, sdk: Any?) {
        webViews[System.identityHashCode(webView)] = WeakReference(webView) to id
    }

    /** Registers the layer's callback [callback] under [name], for the SDK [runtime]. */
    @JvmStatic
    fun a(name: String, callback: Any?, runtime: Any?) {
        callbacks[name] = callback to runtime
    }

    /** The id a web view was registered under, -1 without one, or null when it is not registered. */
    @JvmStatic
    fun idOf(webView: WebView): Long? = webViews[System.identityHashCode(webView)]?.takeIf { it.first.get() === webView }?.second

    @JvmStatic
    fun callback(name: String): Any? = callbacks[name]?.first
}
