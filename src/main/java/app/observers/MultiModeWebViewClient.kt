/*
 * Routes the callbacks of one WebView client to several screens, choosing the behaviour by the
 * integer kind and casting target to the screen type that kind expects. Kind 0 serves a game
 * screen that closes when the game navigates back to the site. Kind 1 passes links to a web
 * screen's deep-link handler and injects viewport and postMessage scripts. Kind 2 runs an inbox
 * page, turning its inbox links into result intents, open tracking and subscription saves. Any
 * other kind serves an embedded page that gets a login token. A target of the wrong type makes
 * these casts throw ClassCastException.
 */
package app.observers

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.async.PushManager
import com.belbetor.features.bottomNavigation.velderio.helpers.VelderioWebView
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import app.util3.AppUtils
import ie.imobile.extremepush.api.model.Message
import ie.imobile.extremepush.ui.InboxActivity
import galroren.GalroRenLogger
import org.json.JSONException
import org.json.JSONObject
import prefs.HashCombiner
import app.push.InboxPushHandler
import velderio.ui.VeldeRioFragment

/**
 * Nothing changes kind after construction, so one instance keeps a single behaviour for its whole
 * life. The client holds target strongly, so that screen stays reachable for as long as the
 * WebView keeps this client.
 */
class MultiModeWebViewClient(val kind: Int, val target: Any) : WebViewClient() {

    /**
     * For kind 2 and above this calls super, whose default implementation forwards to the String
     * overload below. That is how inbox links reach the kind 2 branch.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return when (kind) {
            // The request!! assertion throws if the WebView ever passes a null request.
            0 -> handleGameExit(request!!.url.toString())
            // The deep-link handler's Boolean is returned directly: true stops the WebView from
            // loading the URL, false lets it load.
            1 -> (target as WebViewActivity).handleDeepLink(request!!.url.toString())
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when (kind) {
            0 -> handleGameExit(url)
            // A null URL gives false, so the WebView loads it normally.
            1 -> url != null && (target as WebViewActivity).handleDeepLink(url)
            2 -> {
                val it = target as InboxActivity
                // Null and empty URLs both go to the default handling, which also makes the url!!
                // below hold.
                if (TextUtils.isEmpty(url)) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
                GalroRenLogger.logDebug("InboxActivity", url)
                val uri = Uri.parse(url)
                // These checks use contains rather than a prefix match, so an inbox link embedded
                // anywhere in the URL still matches. The checks run in the order close, action,
                // subscription.
                if (url!!.contains("inbox://close")) {
                    InboxActivity.a(it)
                } else if (url.contains("inbox://action")) {
                    try {
                        // The message query parameter must hold a JSON object. A JSONException is
                        // caught and logged, and the steps after the try block still run with
                        // whatever fields were already set.
                        val json = JSONObject(uri.getQueryParameter("message"))
                        val userPay = JSONObject()
                        it.i = json.getString("id")
                        val keys = json.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            if (key == "id") {
                                it.i = json.getString("id")
                            } else {
                                userPay.put(key, json.getString(key))
                            }
                        }
                        it.I = userPay.toString()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // When um is present, it decides whether u goes into w (um equals "inapp") or
                    // into m (any other value). When um is absent, the separate inapp and url
                    // parameters fill w and m.
                    if (uri.getQueryParameter("um") != null) {
                        if (uri.getQueryParameter("um") == "inapp") {
                            it.w = uri.getQueryParameter("u")
                        } else {
                            it.m = uri.getQueryParameter("u")
                        }
                    } else {
                        it.w = uri.getQueryParameter("inapp")
                        it.m = uri.getQueryParameter("url")
                    }
                    it.v = uri.getQueryParameter("deeplink")
                    it.G = uri.getQueryParameter("button")
                    it.H = Message.OPEN
                    val open = it.H
                    // A result intent is built only when m or w is non-empty. Otherwise the
                    // message is tracked and the page may be closed from script.
                    if (TextUtils.isEmpty(it.m).not() || TextUtils.isEmpty(it.w).not()) {
                        InboxActivity.K.putExtra("id", it.i)
                        InboxActivity.K.putExtra("url", it.m)
                        InboxActivity.K.putExtra("deeplink", it.v)
                        InboxActivity.K.putExtra("inapp", it.w)
                        InboxActivity.K.putExtra("button", it.G)
                        InboxActivity.K.putExtra("open", open)
                        InboxActivity.K.putExtra("payload", it.I)
                        InboxActivity.K.putExtra("new_intent_from_inbox", true)
                        // When the activity is embedded in a parent, the result is set on the
                        // parent so the caller receives it.
                        if (it.parent == null) {
                            it.setResult(Activity.RESULT_OK, InboxActivity.K)
                        } else {
                            it.parent.setResult(Activity.RESULT_OK, InboxActivity.K)
                        }
                        // The same intent is also stored in AppUtils.savedIntent before the call
                        // to a(it).
                        AppUtils.savedIntent = InboxActivity.K
                        InboxActivity.a(it)
                    } else {
                        // Tracking runs only for a non-empty id. If the JSON failed to parse
                        // before i was set, no open is recorded.
                        if (!TextUtils.isEmpty(it.i)) {
                            PushManager.getInstance().trackMessageOpen(
                                it.applicationContext,
                                it.i,
                                null,
                                1,
                                null,
                                true
                            )
                        }
                        // The Inbox.close() script runs only when a payload was built and m stayed
                        // null.
                        if (it.I != null && it.m == null) {
                            it.d.loadUrl("javascript: try { var result = Inbox.close(); } catch (err) { InboxJavaCallback.messageFail(err.message); }")
                        }
                    }
                } else if (url.contains("inbox://subscription")) {
                    val status = uri.getQueryParameter("status")
                    GalroRenLogger.logDebug(
                        "InboxActivity",
                        "Subscription: $status"
                    )
                    // An empty or missing status neither saves nor syncs anything.
                    if (TextUtils.isEmpty(status).not()) {
                        val context = it.applicationContext
                        if (AppUtils.isContextValid(context)) {
                            // The status is saved only when the context is valid, but the sync
                            // below runs regardless.
                            HashCombiner.putString(
                                context,
                                "gcmlib_pref",
                                "SHARED_SUBSCRIPTION_STATUS",
                                status!!,
                                Context.MODE_PRIVATE
                            )
                        }
                        PushManager.getInstance().syncSubscription(it.applicationContext)
                    }
                } else {
                    // Any other URL gets the default handling.
                    return super.shouldOverrideUrlLoading(view, url)
                }
                // Returning true keeps the WebView from loading the inbox link itself.
                true
            }
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    // Closes the slot game screen once the game navigates back to the casino site
    fun handleGameExit(url: String?): Boolean {
        // The cast happens before the URL check, so this method may only be called when target is
        // the game screen.
        val activity: Activity = target as TorriLixActivity
        // Because && binds tighter than ||, three alternatives match. The first is the site's home
        // address with a trailing slash. The second is one provider host whose URL also contains
        // the full site address. The third is another provider host whose URL contains the site
        // host without a scheme.
        if (url != null && url == "https://www.casino.example/" ||
            url != null && url.contains("nrgs-b2b.greentube.com") && url.contains("https://www.casino.example") ||
            url != null && url.contains("3oaks.com") && url.contains("www.casino.example")
        ) {
            // The result is set before finish so the calling screen receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            return true
        }
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (kind) {
            0 -> (target as TorriLixActivity).apply {
                // The header is hidden after every page load, not just the first.
                binding.headerBinding.root.visibility = View.GONE
                // Only category ids 1001 and 27 get the listener, which forwards each message
                // event to AndroidInterface.handlePostMessage, with objects turned into JSON text.
                if (gameCategoryId == 1001 || gameCategoryId == 27) {
                    webView.evaluateJavascript(
                        """
            (function() {
                window.addEventListener("message", function(event) {
                    try {
                        var dataToSend = typeof event.data === 'object' ? JSON.stringify(event.data) : event.data;
                        console.log("PostMessage received: ", dataToSend);
                        AndroidInterface.handlePostMessage(dataToSend);
                    } catch (e) {
                        console.log("PostMessage error: ", e);
                    }
                }, false);
            })();
        """, EvaluateResultCallback(0)
                    )
                }
            }
            1 -> (target as WebViewActivity).apply {
                // The viewport tag is appended on every finished load, using the view passed in.
                // The listener below is injected through the activity's own webView.
                view?.evaluateJavascript(
                    """(function() {
    var meta = document.createElement('meta');
    meta.name = 'viewport';
    meta.content = 'width=device-width, height=device-height, initial-scale=1, minimum-scale=1, maximum-scale=1, user-scalable=no';
    var head = document.getElementsByTagName('head')[0];
    head.appendChild(meta);
})();""", null
                )

                // The window flag stops a second listener within the same document, and a new
                // document starts without it. Null, undefined and empty payloads are not
                // forwarded.
                webView.evaluateJavascript(
                    """
(function() {
  if (window._postMessageInjected) return;
  window._postMessageInjected = true;

  function toPayload(data) {
    try {
      if (data === undefined || data === null) return null;
      if (typeof data === "string") return data;
      return JSON.stringify(data);
    } catch (e) {
      try { return String(data); } catch (e2) { return null; }
    }
  }

  window.addEventListener("message", function(event) {
    var payload = toPayload(event.data);
    console.log("PostMessage received:", event.data, "payload:", payload);
    if (payload) AndroidInterface.handlePostMessage(payload);
  }, false);
})();
""".trimIndent(),
                    null
                )
            }
            2 -> (target as InboxActivity).apply {
                // Starting from an empty string means that an invalid context, or no saved
                // messages, skips setCache.
                var cache: String? = ""
                val context = applicationContext
                if (AppUtils.isContextValid(context)) {
                    cache = context.getSharedPreferences(
                        "gcmlib_pref",
                        Context.MODE_PRIVATE
                    ).getString("SHARED_INBOX_MESSAGES", "")
                }
                if (TextUtils.isEmpty(cache).not()) {
                    // The cached text is inserted into the script without quoting, so it must
                    // already be a valid JavaScript expression such as JSON.
                    view!!.loadUrl("javascript: try { Inbox.setCache($cache); } catch (err) { InboxJavaCallback.messageWarn(err.message); }")
                }
                // The device-parameters script runs only when e is non-empty, and it likewise
                // inserts e without quoting.
                if (TextUtils.isEmpty(e).not()) {
                    view!!.loadUrl("javascript: try { Inbox.setDeviceParams($e); } catch (err) { InboxJavaCallback.messageWarn(err.message); }")
                }
                // launch runs before getPosition, which reports its result through
                // InboxJavaCallback.returnPosition. Failures in these scripts go to the
                // messageFail and messageWarn callbacks.
                view!!.loadUrl("javascript: try { Inbox.launch(); } catch (err) { InboxJavaCallback.messageFail(err.message); }")
                view.loadUrl("javascript: try { var result = Inbox.getPosition(); InboxJavaCallback.returnPosition(result); } catch (err) { InboxJavaCallback.messageWarn(err.message); }")
                // The page becomes visible only after all the scripts are queued.
                view.visibility = View.VISIBLE
                super.onPageFinished(view, url)
                // InboxPushHandler.sessionStarted is reset to false after each finished inbox
                // load.
                InboxPushHandler.sessionStarted = false
            }
            else -> (target as VelderioWebView).apply {
                // This branch covers every kind except 0, 1 and 2. The login message is posted
                // only when the local asset is in use.
                if (useLocalAsset) {
                    // callback must be a VeldeRioFragment whose bridge is non-null, or this line
                    // throws.
                    val fragment = callback as VeldeRioFragment
                    val wrapper = fragment.veldeRioBridge!!
                    val token = sessionToken
                    // The token is placed inside single quotes in the script and posted to the
                    // page's own window.
                    val script = " window.postMessage({ action: 'login', payload: { token: '$token'}});"
                    wrapper.webView.evaluateJavascript(script, EvaluateResultCallback(1))
                }
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (kind) {
            3 -> (target as VelderioWebView).apply {
                super.onPageStarted(view, url, favicon)

                // window.domain is set at each page start, and only for the local asset.
                if (useLocalAsset) {
                    webView.evaluateJavascript(
                        "window.domain='https://velderio.casino.example';", null
                    )
                }
            }

            else -> super.onPageStarted(view, url, favicon)
        }
    }

    /**
     * Only this deprecated error overload is overridden, so errors delivered through other
     * callbacks get the default handling.
     */
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        when (kind) {
            3 -> {
                // Load errors of the velderio page are ignored
            }

            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // Every kind returns the default response from super, so no request is replaced here.
        return when (kind) {
            0 -> {
                request?.url?.encodedPath
                super.shouldInterceptRequest(view, request)
            }
            1 -> {
                request?.url?.encodedPath
                super.shouldInterceptRequest(view, request)
            }
            else -> super.shouldInterceptRequest(view, request)
        }

    }
}
