/*
 * Hosts the in-app browser: onCreate builds a toolbar with close, title and refresh above a
 * WebView, reads the launch extras that createWebViewIntent writes, and loads the given URL. The
 * incognito option clears cookies and cache and withholds the JavaScript bridge, while any other
 * option exposes it as AndroidInterface. Camera requests from the page are granted only when the
 * intent allowed it. handleDeepLink and openBottomNavigation hand off to the bottom navigation
 * screen and close this one. Back presses walk the page history before a second press closes the
 * screen.
 */
package com.belbetor.features.webViews.webViewActivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.locale.BaseLocaleActivity
import app.dispatch.TaskRunnable
import app.game.DeepLinkParser
import app.game.Destination
import app.game.category.BrowserOptions
import app.observers.MultiModeWebViewClient
import app.observers.ObserverWrapper
import app.webview.WebViewJsBridge
import app.webview.WebViewResultHandler
import app.webview.WebViewViewModelFactory
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity

/**
 * The in-app browser: loads the page given in the "url" extra. [BrowserOptions] decides the page's
 * toolbar and whether the page gets the "AndroidInterface" bridge; app links the page opens go to
 * the bottom navigation screen.
 */
class WebViewActivity : BaseLocaleActivity() {

    lateinit var webView: WebView
    lateinit var viewModel: WebViewViewModel

    var options: BrowserOptions = BrowserOptions.DEFAULT

    /** Set while a payment screen opened from the page is showing, so it is not opened twice. */
    @get:JvmName("isDepositOpened")
    @set:JvmName("setDepositOpened")
    var isResumed: Boolean = false

    /** A second back press within [BACK_PRESS_INTERVAL] ms closes the page. */
    var backPressedOnce: Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing url extra becomes an empty string, which is still passed to loadUrl.
        val url = intent.getStringExtra("url").orEmpty()
        // A missing or null extra falls back to DEFAULT, and every option except INCOGNITO gets
        // the bridge.
        options = (intent.getSerializableExtra("webViewActions") as BrowserOptions?) ?: BrowserOptions.DEFAULT
        // createWebViewIntent fills this from initHasBackButton, so that flag decides whether the
        // refresh button shows.
        val refreshVisible = intent.getBooleanExtra("REFRESH_VISIBILITY", false)
        val cameraAccess = intent.getBooleanExtra("CAMERA_ACCESS", false)
        val gameName = intent.getStringExtra("free_to_play_game_name")

        val toolbar = LinearLayout(this)
        val close = Button(this).apply { text = getString(R.string.web_view_close) }
        close.setOnClickListener { finish() }
        val title = TextView(this).apply { text = gameName.orEmpty() }
        val refresh = Button(this).apply { text = getString(R.string.web_view_refresh) }
        // webView is assigned a few lines below, before the view can be clicked, so the lateinit
        // is set by then.
        refresh.setOnClickListener { webView.reload() }
        refresh.visibility = if (refreshVisible) View.VISIBLE else View.GONE
        toolbar.addView(close)
        // Zero width with weight 1 gives the title all the space left between the two buttons.
        toolbar.addView(title, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        toolbar.addView(refresh)
        webView = WebView(this)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(toolbar)
        // Zero height with weight 1 makes the page fill everything below the toolbar.
        root.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        viewModel = ViewModelProvider(this, WebViewViewModelFactory(userLocaleStorage, 0))
            .get(WebViewViewModel::class.java)
        viewModel.languageOptions.observe(this, ObserverWrapper(0, WebViewResultHandler(this, 0)))
        viewModel.statusResult.observe(this, ObserverWrapper(0, WebViewResultHandler(this, 1)))

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            // With this off, the page cannot read local files through file URLs.
            allowFileAccess = false
        }
        webView.webViewClient = MultiModeWebViewClient(1, this)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // The camera is handed to the page only when the caller asked for it.
                if (cameraAccess) request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) else request.deny()
            }
        }
        // CookieManager is shared by the whole process, so incognito clears cookies for every
        // WebView in the app, not just this one.
        if (options == BrowserOptions.INCOGNITO) {
            CookieManager.getInstance().removeAllCookies(null)
            webView.clearCache(true)
        } else {
            webView.addJavascriptInterface(WebViewJsBridge(this), "AndroidInterface")
        }
        webView.loadUrl(url)
    }

    /** Returns true when [url] is an app link, which then opens in the bottom navigation screen. */
    fun handleDeepLink(url: String): Boolean {
        // A URL with no scheme yields an empty string and goes on to the parser.
        val scheme = android.net.Uri.parse(url).scheme.orEmpty()
        // Web addresses are never treated as app links.
        if (scheme == "http" || scheme == "https") return false
        if (DeepLinkParser.resolveDestination(url, null) == Destination.NONE) return false
        startActivity(
            Intent(this, BottomNavigationActivity::class.java)
                .addFlags(defaultFlags)
                .putExtra("AppLink", url)
        )
        // Finishing keeps back navigation from returning to this page after the hand-off.
        finish()
        return true
    }

    /** Opens the bottom navigation screen, on [destination] when one is given. */
    fun openBottomNavigation(destination: Int? = null) {
        val intent = Intent(this, BottomNavigationActivity::class.java).addFlags(defaultFlags)
        // Without a destination the extra is left out entirely.
        if (destination != null) intent.putExtra("bottom_navigation_destination", destination)
        startActivity(intent)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Page history comes first; for example, a page with no history sets the flag on the first
        // press and closes on the second.
        when {
            webView.canGoBack() -> webView.goBack()
            backPressedOnce -> super.onBackPressed()
            else -> {
                backPressedOnce = true
                Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(22, this as Any?), BACK_PRESS_INTERVAL)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting on every resume lets the payment screen open again after the user returns from
        // it.
        isResumed = false
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = 1
        const val LAUNCH_MODE = Intent.FLAG_ACTIVITY_CLEAR_TOP
        const val BACK_PRESS_INTERVAL = 2000L

        @JvmField
        val defaultFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        /**
         * The is_user_authorised extra is written here but never read in this class.
         */
        @JvmStatic
        fun createWebViewIntent(
            url: String,
            context: Context,
            options: BrowserOptions?,
            initHasBackButton: Boolean = false,
            cameraAccess: Boolean = false,
            gameName: String? = null,
            isUserAuthorized: Boolean = false,
        ): Intent = Intent(context, WebViewActivity::class.java)
            .addFlags(defaultFlags)
            .putExtra("url", url)
            .putExtra("webViewActions", options)
            .putExtra("REFRESH_VISIBILITY", initHasBackButton)
            .putExtra("CAMERA_ACCESS", cameraAccess)
            .putExtra("free_to_play_game_name", gameName)
            .putExtra("is_user_authorised", isUserAuthorized)

        /**
         * This overload keeps the defaults: no camera, no title and not authorized.
         */
        @JvmStatic
        fun newIntent(url: String, context: Context, options: BrowserOptions?, initHasBackButton: Boolean): Intent =
            createWebViewIntent(url, context, options, initHasBackButton)
    }
}
