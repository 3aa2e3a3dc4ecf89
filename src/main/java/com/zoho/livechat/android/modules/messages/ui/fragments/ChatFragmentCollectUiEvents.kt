/*
 * Forwards one-shot UI events from the chat view model to handler methods on the fragment. The
 * call suspends for as long as the event flow keeps collecting. Each event type maps to exactly
 * one branch, and most branches only pass the event's fields on. A few branches filter first: by
 * success flag, by error code, by size flag or by tag.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.constants.SalesIQConstants
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun ChatFragment.collectUiEvents() {
    // collect suspends the caller's coroutine, so anything placed after this call runs only once
    // the flow completes or the coroutine is cancelled.
    chatViewModel.uiEvents.collect { event ->
        when (event) {
            is ChatViewModel.UiEvent.MailTranscriptComplete  -> {
                // Successful transcript mails produce no UI reaction here.
                if (!event.isSuccess) {
                    // A null error or a null code skips the dialog, and so does any code other
                    // than the invalid-conversation one.
                    event.error?.code?.let { code ->
                        if (code == SalesIQConstants.Error.Codes.INVALID_CONVERSATION_ID.code) {
                            showErrorDialog(code)
                        }
                    }
                }
            }
            is ChatViewModel.UiEvent.PreChatFormQuestionComplete -> {
                if (event.isSuccess) {
                    // When salesIQChat is null the chat is treated as not triggered. The saved
                    // draft is put back into the input field after the form is handled.
                    handlePreChatForm(salesIQChat?.isTriggeredChat ?: false)
                    setMessageInputFieldText(chatViewHolder.msgEditText, salesIQChat?.draft)
                } else {
                    // Failed pre-chat form questions are only logged, and the UI is left
                    // unchanged.
                    LiveChatUtil.log("Form message sending failed")
                }
            }

            is ChatViewModel.UiEvent.FormComplete                -> {
                onFormComplete()
            }

            is ChatViewModel.UiEvent.DepartmentStatusTurnedOffline -> {
                handleAppStatus()
            }

            is ChatViewModel.UiEvent.CreatingConversation          -> {
                handleBottomView()
            }

            is ChatViewModel.UiEvent.RetrySendingFileSizeLimitExceeded -> {
                // Retry events whose size was not exceeded are ignored.
                if (event.exceeded) showFileUploadSizeExceededDialog(false)
            }

            is ChatViewModel.UiEvent.LastOperatorMessageReceived -> {
                onLastOperatorMessageReceived(event.message)
            }

            is ChatViewModel.UiEvent.MultipleChatRestricted -> {
                onMultipleChatRestrictionResult(event.isRestricted)
            }

            is ChatViewModel.UiEvent.AddMessageComplete -> {
                onAddMessageComplete(event.tag)
            }

            is ChatViewModel.UiEvent.BrandStatusSynced -> {
                // Brand status syncs with any other tag are ignored. Only a "reopen" sync
                // continues with the question held in pendingReopenQuestion.
                if (event.tag == "reopen") {
                    handleReopenChat(pendingReopenQuestion)
                }
            }

            is ChatViewModel.UiEvent.ReopenResult.Success -> {
                // The three reopen outcomes each carry their source, so the handlers can tell
                // which request produced them.
                onReopenSuccess(event.source)
            }

            is ChatViewModel.UiEvent.ReopenResult.Error -> {
                onReopenError(event.chatId, event.errorCode, event.errorMessage, event.source)
            }

            is ChatViewModel.UiEvent.ReopenResult.Complete -> {
                onReopenComplete(event.source)
            }
        }
    }
}
