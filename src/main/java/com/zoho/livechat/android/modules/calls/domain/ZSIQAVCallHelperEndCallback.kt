/*
 * Connects the SalesIQ result-callback interface to a suspended coroutine by resuming a
 * cancellable continuation with the result's data.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult

import kotlinx.coroutines.CancellableContinuation

class ZSIQAVCallHelperEndCallback<ResultType>(
    private val continuation: CancellableContinuation<ResultType>
) : ZohoSalesIQResultCallback<ResultType> {

    override fun onComplete(result: SalesIQResult<ResultType>) {
        // Resumes with success whatever the result holds and passes on getData's value. onComplete
        // must run at most once per continuation.
        continuation.resumeWith(Result.success(result.getData()))
    }
}
