/*
 * Holds an optional callback and a finished result, and invoke passes the result's success flag to
 * it; a null callback does nothing.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.common.result.SalesIQResult

private class PreChatFormQuestionCompletion(private val onComplete: ((Boolean) -> Unit)?, private val result: SalesIQResult<Unit>) {
    suspend operator fun invoke() {
        onComplete?.invoke(result.isSuccess)
    }
}
