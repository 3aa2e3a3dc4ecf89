// Stand-in for the chat SDK core's pre-chat form view model (the core is not in the first commit): the
// UI events that its reopen step and callback send (a channel; their minified `b` is the channel's
// trySend, beside it) and the forms' sync after an app status change, which has no brand server to ask
// here, so it syncs nothing.
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

class PreChatFormViewModel : ViewModel() {
    val _uiEvents = Channel<UiEvent>(Channel.UNLIMITED)

    sealed class UiEvent {
        object ReopenDepartmentNotMapped : UiEvent()
        data class ReopenChatComplete(val isSuccess: Boolean, val chat: SalesIQChat?) : UiEvent()
    }

    internal suspend fun syncFormsForAppStatusChange(component: BrandComponent, departmentId: String?, isTriggeredChat: Boolean?) {}
}

/** The channel's trySend, under the minified name the view model's files call. */
internal fun <E> SendChannel<E>.b(element: E) = trySend(element)
