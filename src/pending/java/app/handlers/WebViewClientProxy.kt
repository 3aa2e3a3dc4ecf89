/*
 * Wraps an app's WebViewClient, forwarding each callback it overrides to that delegate unchanged,
 * and adds tag injection once a page finishes loading. Only onPageFinished does extra work. It
 * first forwards. Then, if the page reports full progress, it checks the TagInjector's tag id and
 * records telemetry on whether a tag is available. It either launches a coroutine to obtain the
 * tag, or logs the absence and resets the downloader.
 */
package app.handlers

import Ai.D_2
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.inject.TagDownloadCoroutine
import telemetry.setup.Telemetry

internal class WebViewClientProxy(private val delegate: WebViewClient) : WebViewClient() {

    /**
     * One injector per proxy; its tag id, URL, package name and downloader are read afresh on each
     * page finish.
     */
    private val tagInjector = TagInjector()

    override fun onReceivedError(
        webview: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) = delegate.onReceivedError(webview, errorCode, description, failingUrl)

    /**
     * Request interception and URL override decisions come entirely from the delegate; the proxy
     * adds nothing to them.
     */
    override fun shouldInterceptRequest(webview: WebView?, url: String?): WebResourceResponse? =
        delegate.shouldInterceptRequest(webview, url)

    override fun shouldOverrideUrlLoading(webview: WebView?, uri: WebResourceRequest?): Boolean =
        delegate.shouldOverrideUrlLoading(webview, uri)

    override fun onReceivedError(
        webview: WebView?,
        resourceRequest: WebResourceRequest?,
        error: WebResourceError?
    ) = delegate.onReceivedError(webview, resourceRequest, error)

    override fun shouldInterceptRequest(
        webview: WebView?,
        ressourceRequest: WebResourceRequest?
    ): WebResourceResponse? =
        delegate.shouldInterceptRequest(webview, ressourceRequest)

    override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean =
        delegate.shouldOverrideUrlLoading(webview, url)

    override fun doUpdateVisitedHistory(webview: WebView?, url: String?, isReload: Boolean) =
        delegate.doUpdateVisitedHistory(webview, url, isReload)

    override fun onFormResubmission(webview: WebView?, dontResend: Message?, resend: Message?) =
        delegate.onFormResubmission(webview, dontResend, resend)

    override fun onLoadResource(webview: WebView?, url: String?) =
        delegate.onLoadResource(webview, url)

    override fun onPageCommitVisible(webview: WebView?, url: String?) =
        delegate.onPageCommitVisible(webview, url)

    override fun onPageFinished(webview: WebView?, url: String?) {
        // The delegate runs first, so the app's own handling happens before any injection is
        // attempted.
        delegate.onPageFinished(webview, url)

        // Injection is only considered when the WebView reports progress 100; at lower progress,
        // or with a null view, only the delegate is called.
        if (webview != null && webview.progress == 100) {
            val tagDownloader = tagInjector.tagDownloader
            val tagId = tagInjector.tagId
            // The text "null" counts as unavailable, just like null or "": an id of "abc" gives
            // true, while "null" gives false.
            val isTagAvailable = !tagId.isNullOrEmpty() && tagId != "null"
            // The event records "true" or "false" on every qualifying finish, before either branch
            // runs.
            Telemetry.trackEvent(
                mapOf("value" to isTagAvailable.toString()),
                "is_tag_available_for_injection"
            )
            if (isTagAvailable) {
                // Narrows tagId to a non-null String for the callbacks below; isTagAvailable
                // already implies it.
                if (tagId != null) {
                    // Both callbacks are built with the injector and this WebView, and are passed
                    // to the coroutine with the injector's package name and tag URL.
                    val onDownloaded = TagDownloadedCallback(tagInjector, webview, tagId, 0)
                    val onFetchLocalTag = LocalTagFetchCallback(0, tagInjector, webview)
                    val packageName = tagInjector.packageName
                    val tagUrl = tagInjector.tagUrl
                    // A bound reference, so the coroutine reports a missing tag through the same
                    // logging used in the else branch.
                    val onTagNotAvailable = tagInjector::logTagNotAvailable
                    // Runs the tag download coroutine on the downloader's scope; 3 keeps the default context and start.
                    D_2.x(
                        tagDownloader.coroutineScope,
                        null,
                        null,
                        TagDownloadCoroutine(
                            tagDownloader,
                            onTagNotAvailable,
                            tagId,
                            tagUrl,
                            packageName,
                            onDownloaded,
                            onFetchLocalTag,
                            null
                        ),
                        3
                    )
                }
            } else {
                // With no usable id nothing is fetched; the downloader is reset after the log
                // line.
                tagInjector.logTagNotAvailable("Tag ID is null or empty.")
                tagDownloader.reset()
            }
        }
    }

    override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) =
        delegate.onPageStarted(webview, url, favicon)

    override fun onReceivedClientCertRequest(webview: WebView?, request: ClientCertRequest?) =
        delegate.onReceivedClientCertRequest(webview, request)

    override fun onReceivedHttpAuthRequest(
        webview: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) = delegate.onReceivedHttpAuthRequest(webview, handler, host, realm)

    override fun onReceivedHttpError(
        webview: WebView?,
        resourceRequest: WebResourceRequest?,
        error: WebResourceResponse?
    ) = delegate.onReceivedHttpError(webview, resourceRequest, error)

    override fun onReceivedLoginRequest(
        webview: WebView?,
        realm: String?,
        account: String?,
        args: String?
    ) = delegate.onReceivedLoginRequest(webview, realm, account, args)

    /**
     * SSL errors are left wholly to the delegate; the proxy neither proceeds nor cancels on its
     * own.
     */
    override fun onReceivedSslError(webview: WebView?, handler: SslErrorHandler?, error: SslError?) =
        delegate.onReceivedSslError(webview, handler, error)

    override fun onRenderProcessGone(webview: WebView?, detail: RenderProcessGoneDetail?) =
        delegate.onRenderProcessGone(webview, detail)

    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        response: SafeBrowsingResponse?
    ) {
        // Forwarded like the other callbacks, so the delegate alone decides how the safe browsing
        // response is answered.
        delegate.onSafeBrowsingHit(view, request, threatType, response)
    }

    override fun onScaleChanged(webview: WebView?, oldScale: Float, newScale: Float) =
        delegate.onScaleChanged(webview, oldScale, newScale)

    override fun onTooManyRedirects(
        webview: WebView?,
        cancelMsg: Message?,
        continueMsg: Message?
    ) = delegate.onTooManyRedirects(webview, cancelMsg, continueMsg)

    override fun onUnhandledKeyEvent(webview: WebView?, event: KeyEvent?) =
        delegate.onUnhandledKeyEvent(webview, event)

    override fun shouldOverrideKeyEvent(webview: WebView?, event: KeyEvent?): Boolean =
        delegate.shouldOverrideKeyEvent(webview, event)
}
