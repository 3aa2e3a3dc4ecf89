package app.observers

import android.webkit.ValueCallback

/** Receives the result of a script run in a page; the scripts the app runs return nothing it uses. */
class EvaluateResultCallback(val kind: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
