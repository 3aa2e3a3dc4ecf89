/*
 * Watches a WebView for the end of a payment redirect. Each finished page URL is compared,
 * case-sensitively, with the watched prefixes. On the first match, a URL containing "/success"
 * sets the shared handled state to true and runs onSuccess, and one containing "/fail" does the
 * same with onFail. Because handled is a Compose MutableState owned by the caller, setting it
 * stops later pages from being reported. Neither shouldOverrideUrlLoading overload intercepts
 * navigation.
 */
package app.payment.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PaymentRedirectWebViewClient extends WebViewClient {
    public final List urls;
    public final Function0 onSuccess;
    public final Function0 onFail;
    public final MutableState handled;

    public PaymentRedirectWebViewClient(List list, Function0 function0, Function0 function02, MutableState mutableState) {
        this.urls = list;
        this.onSuccess = function0;
        this.onFail = function02;
        this.handled = mutableState;
    }

    // Reports the result only once, for the first watched URL that matches.
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        if (str != null) {
            MutableState mutableState = this.handled;
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                List list = this.urls;
                // An empty prefix list skips the scan entirely.
                if (list == null || !list.isEmpty()) {
                    for (Object obj : list) {
                        if (StringsKt.startsWith(str, (String) obj, false)) {
                            boolean isSuccess = StringsKt.contains(str, "/success", false);
                            Function0 function0 = this.onFail;
                            Function0 function02 = this.onSuccess;
                            // "/success" is tested first, so a URL holding both markers counts as
                            // success. A matching URL with neither marker returns without touching
                            // handled and ends the scan for this page, so a later page can still
                            // report.
                            if (!isSuccess) {
                                if (StringsKt.contains(str, "/fail", false)) {
                                    mutableState.setValue(Boolean.TRUE);
                                    function0.invoke();
                                    return;
                                }
                                return;
                            }
                            mutableState.setValue(Boolean.TRUE);
                            function02.invoke();
                            return;
                        }
                    }
                }
            }
        }
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return false;
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        return false;
    }
}
