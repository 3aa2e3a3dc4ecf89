/*
 * Sets cookies for a WebView in two steps and then loads a page. In mode 0 it turns on cookie
 * acceptance and writes each name=value part of the helper's session token, then a userId cookie,
 * all for the velderio.example domain. The userId write is given a new instance in mode 1 as its
 * completion callback. When that write finishes, the mode-1 instance flushes the cookie store and
 * loads the stored url. The page load therefore waits for the userId write. Neither mode looks at
 * the Boolean result.
 */
package app.velderio.bridge;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.util.ArrayList;

import com.belbetor.features.bottomNavigation.velderio.helpers.VelderioWebView;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CookieSetCallback implements ValueCallback<Boolean> {
    /**
     * 0 starts the chain. Any other value takes the flush-and-load branch.
     */
    public final int mode;
    public final CookieManager cookieManager;
    public final VelderioWebView helper;
    public final String url;

    public CookieSetCallback(CookieManager cookieManager, VelderioWebView helper, String url, int mode) {
        this.mode = mode;
        this.cookieManager = cookieManager;
        this.helper = helper;
        this.url = url;
    }

    @Override
    public void onReceiveValue(Boolean value) {
        int mode2 = this.mode;
        Boolean isSet = value;
        switch(mode2) {
            case 0:
                final CookieManager cookieManager = this.cookieManager;
                cookieManager.setAcceptCookie(true);
                cookieManager.setAcceptThirdPartyCookies(this.helper.getWebView(), true);

                final VelderioWebView helper = this.helper;

                // Example: the token "a=1; b=2;; flag" splits into "a=1", " b=2", "" and " flag".
                // After trimming, only "a=1" and "b=2" pass the filter below, because blank parts
                // and parts without "=" are dropped.
                final Iterable items = StringsKt.split(helper.getSessionToken(),
                    new String[]{";"}, false, 0);
                final ArrayList sessionParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

                for(String part : (Iterable<String>)items) {
                    sessionParts.add(StringsKt.trim(part).toString());
                }

                // Keep only non-blank "name=value" pairs
                final ArrayList availableCookies = new ArrayList<>();
                for(Object item : sessionParts) {
                    Object cookie;
                    Object copy = cookie = item;
                    String text = (String)cookie;
                    if(!StringsKt.isBlank(text) && StringsKt.contains(text, "=", false)) {
                        availableCookies.add(copy);
                    }
                }

                for(Object found : availableCookies) {
                    final String part = (String)found;
                    // Each kept pair gets the path and domain attributes added, for example "a=1;
                    // Path=/; Domain=.velderio.example;". These writes take no callback.
                    String value2 = part + "; Path=/; Domain=.velderio.example;";
                    cookieManager.setCookie("https://www.velderio.example", value2);
                }

                String cookie = "userId="+helper.getSessionId()+"; Path=/; Domain=.velderio.example;";
                // The callback gets mode 1 and the same url and helper, so its onReceiveValue goes
                // to the default branch.
                cookieManager.setCookie("https://www.velderio.example", cookie,
                    new CookieSetCallback(cookieManager, this.helper, url, 1));
                break;
            default:
                final CookieManager manager = this.cookieManager;
                // flush writes the current cookies to persistent storage before loadUrl sends the
                // page request.
                manager.flush();
                this.helper.getWebView().loadUrl(this.url);
                break;
        }
    }
}
