/*
 * Sets up a given WebView to show the sportsbook web page and starts loading it from the
 * constructor. It appends an app-specific suffix to the default user agent, turns on JavaScript
 * and DOM storage, exposes a bridge object to page script as "nativeapp", and installs a custom
 * client. The page is either a bundled asset or a remote page, and both carry the device language.
 * When a session token and id are present, loading waits until the cookie store has been cleared.
 * openPage later drives the loaded page by posting it an openPage message.
 */
package com.belbetor.features.bottomNavigation.velderio.helpers

import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebView
import app.torrilix.data.AppGeneralInfo
import app.velderio.bridge.CookieSetCallback
import app.velderio.bridge.JavascriptBridge
import app.observers.EvaluateResultCallback
import app.observers.MultiModeWebViewClient
import org.json.JSONObject
import app.webbridge2.BottomNavRoute
import java.util.Locale

class VelderioWebView(
    val webView: WebView,
    val callback: SportBookHelperState,
    val useLocalAsset: Boolean,
    mode: Int,
    val sessionToken: String?,
    val sessionId: Int?
) {
    init {
        val defaultAgent = webView.settings.userAgentString
        val info = AppGeneralInfo(Build.VERSION.SDK_INT.toString(), Locale.getDefault().language, "2.46.0", "259")
        // The ABI part falls back to "unknown" when the device lists no supported ABIs.
        val customSuffix = "sportsapp/${info.appVersion} ${Build.SUPPORTED_ABIS.firstOrNull() ?: "unknown"} Android/${info.osVersion}"
        // The suffix is appended rather than replacing the default, so the page still sees the
        // stock browser identification.
        webView.settings.userAgentString = "$defaultAgent $customSuffix"

        webView.settings.apply {
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            builtInZoomControls = true
        }

        val bridge = JavascriptBridge(this)
        webView.addJavascriptInterface(bridge, "nativeapp")

        webView.webViewClient = MultiModeWebViewClient(3, this)

        val webUrl = when (useLocalAsset) {
            true -> "file:///android_asset/website/index.html?lang=${Locale.getDefault().language}"
            false -> {
                // Only mode 1 adds the live route as a hash fragment; any other mode loads the
                // page root.
                val routeFragment = if (mode == 1) "#${BottomNavRoute.LIVE.route}" else ""
                "https://velderio.sportsapp.example/native/?lang=${Locale.getDefault().language}$routeFragment"
            }
        }

        val cookieManager = CookieManager.getInstance()
        // With a session, old cookies are cleared first and the page is loaded from the callback
        if (!sessionToken.isNullOrBlank() && sessionId != null) {
            val callbackInstance = CookieSetCallback(cookieManager, this, webUrl, 0)
            cookieManager.removeAllCookies(callbackInstance)
        } else {
            webView.loadUrl(webUrl)
        }
    }

    fun openPage(page: String) {
        // JSONObject.quote turns page into a quoted and escaped JS string literal, so quotes or
        // backslashes in it cannot break the script.
        webView.evaluateJavascript(
            "window.postMessage({ action: 'openPage', payload: { uri: ${JSONObject.quote(page)}}});",
            EvaluateResultCallback(1)
        )
    }
}
