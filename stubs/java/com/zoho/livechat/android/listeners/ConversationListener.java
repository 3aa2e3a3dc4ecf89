// Stand-in: the chat SDK's listener told the conversation a chat call started.
package com.zoho.livechat.android.listeners;

public interface ConversationListener {
    void onSuccess(Object conversation);

    void onFailure(int code, String message);
}
