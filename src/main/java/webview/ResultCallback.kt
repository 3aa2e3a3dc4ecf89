package webview

import android.webkit.ValueCallback
import app.runtime.Logger2

/** Hears the result of a script evaluated in a WebView (kind 1: the analytics tag's scripts). */
class ResultCallback(val kind: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Logger2.debug("[WebView] script result ($kind): $value")
    }
}
