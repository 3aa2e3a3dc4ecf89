package app.webview.inject

import webstate.InjectionState

/** What session replay may load into a web view. */
enum class NorlaVoState {
    NONE,
    ONLY_LOCAL_ASSETS,
}

/** Injects the session replay script into web views; config is copied from the SDK once started. */
object WebViewInjector {
    @JvmField
    @Volatile
    var config: Any? = null

    /** True when only the app's bundled assets may be injected. */
    @JvmField
    @Volatile
    var onlyLocalAssets: Boolean = false

    @JvmField
    val lazyState: Lazy<InjectionState> = lazy { InjectionState() }
}
