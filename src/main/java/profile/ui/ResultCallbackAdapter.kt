/*
 * Adapts a ZohoSalesIQ result callback to a Kotlin function chosen by counter: 0 runs a
 * ProfileNavigationAction, 1 passes the result on, and any other value runs a no-argument
 * function. A delegate of another type throws ClassCastException.
 */
package profile.ui

import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApiImpl
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult

class ResultCallbackAdapter(
    val delegate: Function<*>,
    val counter: Int,
) : ZohoSalesIQResultCallback<Any?> {
    override fun onComplete(result: SalesIQResult<Any?>) {
        when (counter) {
            0 -> (delegate as ProfileNavigationAction).apply {
                // The action runs whether or not the call succeeded.
                if (result.isSuccess) {
                    invoke()
                } else {
                    invoke()
                }
            }
            // Only this branch lets the delegate see whether the call succeeded or failed.
            1 -> (delegate as (SalesIQResult<Any?>) -> Unit).invoke(result)
            else -> (delegate as () -> Unit).apply {
                if (result.isSuccess) {
                    invoke()
                } else {
                    invoke()
                }
            }
        }
    }

}
