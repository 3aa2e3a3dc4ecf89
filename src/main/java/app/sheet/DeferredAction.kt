/*
 * Runs one of three actions on a string on demand: sending it as a screen name, building a
 * NavDeepLink from it, or passing it to ZohoLiveChat.FAQ.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sheet

import androidx.navigation.NavDeepLink
import app.norlavo.SolrarenBridge
import com.zoho.livechat.android.ZohoLiveChat

// id selects which of the actions on param runs
class DeferredAction(private val param: String, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                SolrarenBridge.sendScreenName(param)
                // Unit gives this branch a return value like the others.
                Unit
            }
            1 -> NavDeepLink(param, null, null)
            else -> ZohoLiveChat.FAQ.a(param)
        }
    }
}
