// Stand-in for the analytics vendor's web-view integration contract (the SDK is not available):
// integrations are found through ServiceLoader; none is on the class path here.
package io.heap.core.web.contract

import analytics.events.SdkState
import android.webkit.ValueCallback
import java.util.Date

/** A web-view integration the SDK loads through ServiceLoader. */
interface WebViewIntegration {
    /** Hands the SDK's state and the session's expiry to every web view; [onComplete] gets whether they took it. */
    fun updateAllWebViews(state: SdkState, sessionExpiryDate: Date, onComplete: ValueCallback<Boolean>?)
}
