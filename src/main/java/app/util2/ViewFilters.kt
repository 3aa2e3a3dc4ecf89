/*
 * Picks a metric endpoint from an options bitmask, sorts path strings into Flutter or web-content
 * views by their '>'-prefixed class segments, and decides which views count as empty layout noise.
 * isIgnoredView compares class names from ClassNameResolver and recurses into children, so a group
 * whose descendants are all ignorable is ignored too.
 */
package app.util2

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

fun getSdkMetricUrl(options: Int) : String {
    // A clear bit of value 2 selects the mock endpoint: options 1 gives 1 and 2 = 0, so mock,
    // while options 3 gives 2, so the release endpoint.
    val useMockServer = (options and 2) == 0
    val buildType = "release"
    val baseUrl = when {
        useMockServer -> "https://qa-mock-server.solraren.net/log/sdkmetric"
        buildType != "release" -> "https://dc-monitor-staging-eu-west-1.csq.io/log/sdkmetric"
        else -> "https://l.solraren.net/log/sdkmetric"
    }
    return baseUrl
}

/**
 * True only when no platform-view wrapper segment is present; wrapped paths count as web views in
 * isWebViewPath instead.
 */
internal fun isFlutterView(path: String): Boolean =
    path.contains(">FlutterView") && !path.contains(">PlatformViewWrapper") && !path.contains(">FlutterMutatorView")

internal fun isWebViewPath(path: String): Boolean =
    path.contains(">WebView") ||
    path.contains(">RNCWebView") ||
    path.contains(">CapacitorWebView") ||
    path.contains(">SystemWebView") ||
    (path.contains(">FlutterView") && (path.contains(">PlatformViewWrapper") || path.contains(">FlutterMutatorView")) && path.contains("WebView"))

internal fun isIgnoredView(view: View): Boolean {
    // Size is checked before any class name, so even a zero-size WebView is ignored.
    if (view.width == 0 || view.height == 0) return true
    // Skip DebuggingOverlay
    val overlayName = ClassNameResolver(view)
    if (overlayName == "com.facebook.react.views.debuggingoverlay.DebuggingOverlay") return true
    // Also skip ReactViewGroup wrapper that contains DebuggingOverlay
    if (view is ViewGroup && overlayName == "com.facebook.react.views.view.ReactViewGroup" && view.childCount == 1 && ClassNameResolver(view.getChildAt(0)) == "com.facebook.react.views.debuggingoverlay.DebuggingOverlay") return true
    // Plain views that get this far are kept, as are Compose hosts.
    if (view !is ViewGroup || ClassNameResolver(view) == "androidx.compose.ui.platform.AndroidComposeView") return false

    // Skip a ProtectionLayout attached near the root of the hierarchy
    if (view.parent?.parent?.parent == null && ClassNameResolver(view) == "androidx.core.view.insets.ProtectionLayout") return true

    if (ClassNameResolver(view).endsWith(".FlutterView") || ClassNameResolver(view).endsWith("WebView"))
        return false // WebView and Flutter views are never ignored

    val noChildren = view.childCount == 0
    val visibleInParent = view.visibility == View.VISIBLE
    // No background, or a fully transparent color
    val transparentBackground = view.background.let { it == null || (it is ColorDrawable && it.color ushr 24 == 0) }
    // This recursion means one child that isIgnoredView rejects, such as a plain view with nonzero
    // size, keeps the whole group.
    val hasOnlyTransparentChildren = view.childCount > 0 && (0 until view.childCount).map { view.getChildAt(it) }.all { child -> isIgnoredView(child) }

    return visibleInParent && transparentBackground && (noChildren || hasOnlyTransparentChildren)
}
