/*
 * Implements the calls contract of MobilistenApi by forwarding nearly every request to
 * ZSIQAVCallHelper. The suspend lookups get, getList and end go through one shared builder that
 * runs on the IO dispatcher, checks brand errors and whether calls are enabled, and only then asks
 * the helper for data, turning a null answer into a typed failure. Screen-related methods need an
 * Android context, taken from the init provider's application or the last tracked activity. The
 * companion relays call state changes on the application main scope, first to the helper's
 * listeners and then to MobilistenCallsApisHelper.
 */
package com.zoho.livechat.android.modules.calls.domain.api.impl

import android.app.Application
import android.content.ContextWrapper
import android.view.ViewGroup
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiq.core.modules.conversations.models.SalesIQConversationAttributes
import com.zoho.salesiq.mobilisten.calls.core.contracts.MobilistenApi
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MobilistenCallsApiImpl : MobilistenApi {

    /**
     * Builds a result based on brand configuration and calls state.
     *
     * The order of execution:
     * 1. Brand-level errors are returned first.
     * 2. Calls must be enabled.
     * 3. Data retrieval is attempted last; if it yields null, the failure completion supplies the error.
     */
    private suspend fun <T> buildSalesIQResultModel(
        dataCompletion: suspend () -> T?,
        failureCompletion: suspend () -> SalesIQError
    ): SalesIQResult<T> = withContext(Dispatchers.IO) {

        BrandHelper.getGeneralBrandError()?.let {
            return@withContext SalesIQResult.failure(it)
        }

        if (!BrandHelper.isCallsEnabled()) {
            return@withContext SalesIQResult.failure(SalesIQError.CallsDisabled)
        }

        // Any non-null value counts as success, so getList succeeds with an empty list, while only
        // a null falls through to the failure branch below.
        dataCompletion()?.let { return@withContext SalesIQResult.success(it) }

        // failureCompletion is invoked lazily, only after the data lookup returned null, and still
        // runs on the IO dispatcher.
        SalesIQResult.failure(failureCompletion())
    }

    override fun getCurrentState(): CallState? {
        return ZSIQAVCallHelper.getCurrentState()
    }

    override fun getCurrentCallId(): String? {
        return ZSIQAVCallHelper.getCurrentCallConversationId()
    }

    override fun isIncomingCall(): Boolean? {
        return ZSIQAVCallHelper.isIncomingCall()
    }

    /**
     * Read from the helper on every access rather than stored, so it follows the helper's current
     * setting.
     */
    override val isEnabled: Boolean get() {
        return ZSIQAVCallHelper.isCallsEnabled()
    }

    override fun setReplayMessages(messages: List<String>) {
        ZSIQAVCallHelper.updateReplyMessages(messages)
    }

    /**
     * Both titles are always set together, and a null argument is passed through unchanged for
     * that title.
     */
    override fun setTitle(online: String?, offline: String?) {
        ZSIQAVCallHelper.setOnlineTitle(online)
        ZSIQAVCallHelper.setOfflineTitle(offline)
    }

    override fun setVisibility(componentName: String, visibility: Boolean) {
        ZSIQAVCallHelper.setVisibility(componentName, visibility)
    }

    override fun addOnCallStateChangeCallback(statusChangeListener: (CallState?, CallAction?) -> Unit) {
        ZSIQAVCallHelper.addOnCallStateChangeCallback(statusChangeListener)
    }

    override fun removeOnCallStateChangeCallback(statusChangeListener: (CallState?, CallAction?) -> Unit) {
        ZSIQAVCallHelper.removeOnCallStateChangeCallback(statusChangeListener)
    }

    override fun start(
        id: String?,
        displayActiveCall: Boolean,
        conversationAttributes: SalesIQConversationAttributes?,
        completion: ((result: SalesIQResult<SalesIQConversation>) -> Unit)?
    ) {
        // The helper's result reaches the caller only when a completion was supplied; otherwise it
        // is dropped.
        ZSIQAVCallHelper.startCall(id, displayActiveCall, conversationAttributes) { result ->
            completion?.invoke(result)
        }
    }

    override suspend fun get(id: String): SalesIQResult<SalesIQConversation> =
        buildSalesIQResultModel(
            dataCompletion = {
                ZSIQAVCallHelper.getCall(id)
            },
            failureCompletion = {
                SalesIQError.CallNotAvailable
            }
        )

    override suspend fun getList(): SalesIQResult<List<SalesIQConversation>> =
        buildSalesIQResultModel(
            dataCompletion = {
                ZSIQAVCallHelper.getCalls()
            },
            failureCompletion = {
                SalesIQError.UnknownError
            }
        )

    override suspend fun end(): SalesIQResult<SalesIQConversation> =
        buildSalesIQResultModel(
            dataCompletion = {
                ZSIQAVCallHelper.end()
            },
            failureCompletion = {
                if (!ZSIQAVCallHelper.isCallInProgress()) {
                    SalesIQError.NoCallInProgress
                } else {
                    SalesIQError.UnknownError
                }
            }
        )

    override fun enterFloatingMode() {
        ZSIQAVCallHelper.enterPiPMode()
    }

    override fun enterFullScreen() {
        val application: Application? = MobilistenInitProvider.application()
        // Without an application the call screen is not opened; the method only logs and returns.
        if (application != null) {
            ZSIQAVCallHelper.openCallScreen(application)
        } else {
            LiveChatUtil.log("Application context is null")
        }
    }

    override fun getStatusBarView(isDarkMode: Boolean): ViewGroup {
        // The last activity is preferred over the application as the view context; if both are
        // null, the non-null assertion throws NullPointerException.
        val application: ContextWrapper = SalesIQActivitiesManager.instance.getLastActivityOrNull()
            ?: MobilistenInitProvider.application()!!
        return ZSIQAVCallHelper.getCallStatusBar(application, isDarkMode)
    }

    companion object {
        internal fun sendCallStateChangeCallback(callState: CallState, callAction: CallAction?) {
            // The work is launched rather than awaited, so this returns before any listener runs;
            // inside the coroutine the helper's listeners are notified before
            // MobilistenCallsApisHelper.
            MobilistenCoroutine.applicationMainScope.launch {
                ZSIQAVCallHelper.sendCallStateChangeCallback(callState, callAction)
                MobilistenCallsApisHelper.updateCallStateChange(callState, callAction)
            }
        }
    }
}
