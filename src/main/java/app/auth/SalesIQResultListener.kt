/*
 * Reacts to the result of a chat request. When the request fails because a conversation with the
 * same custom chat id or an open chat already exists, the chat window is shown instead; success
 * and any other error do nothing.
 */
package app.auth

import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.salesiqembed.ZohoSalesIQ

class SalesIQResultListener(
    val variant: Int,
) : ZohoSalesIQResultCallback<Any?> {

    /**
     * Variants 0, 1 and 2 each pick their own handler, and any other value falls to onComplete3;
     * all four handlers apply the same test and make the same call.
     */
    override fun onComplete(result: SalesIQResult<Any?>) {
        when (variant) {
            0 -> onComplete0(result)
            1 -> onComplete1(result)
            2 -> onComplete2(result)
            else -> onComplete3(result)
        }
    }

    /**
     * Only the two listed errors reopen the chat. A failed result with any other error, or with a
     * null error, is ignored.
     */
    private fun onComplete0(result: SalesIQResult<Any?>) {
        if (!result.isSuccess) {
            val error = result.error
            if (error == SalesIQError.ConversationAlreadyExistsWithTheSameCustomChatId
                || error == SalesIQError.OpenChatAlreadyExists
            ) {
                ZohoSalesIQ.present()
            }
        }
    }

    /**
     * Same check and reaction as onComplete0.
     */
    private fun onComplete1(result: SalesIQResult<Any?>) {
        if (!result.isSuccess) {
            val error = result.error
            if (error == SalesIQError.ConversationAlreadyExistsWithTheSameCustomChatId
                || error == SalesIQError.OpenChatAlreadyExists
            ) {
                ZohoSalesIQ.present()
            }
        }
    }

    /**
     * Same check and reaction as onComplete0.
     */
    private fun onComplete2(result: SalesIQResult<Any?>) {
        if (!result.isSuccess) {
            val error = result.error
            if (error == SalesIQError.ConversationAlreadyExistsWithTheSameCustomChatId
                || error == SalesIQError.OpenChatAlreadyExists
            ) {
                ZohoSalesIQ.present()
            }
        }
    }

    /**
     * Same check and reaction as onComplete0.
     */
    private fun onComplete3(result: SalesIQResult<Any?>) {
        if (!result.isSuccess) {
            val error = result.error
            if (error == SalesIQError.ConversationAlreadyExistsWithTheSameCustomChatId
                || error == SalesIQError.OpenChatAlreadyExists
            ) {
                ZohoSalesIQ.present()
            }
        }
    }
}
