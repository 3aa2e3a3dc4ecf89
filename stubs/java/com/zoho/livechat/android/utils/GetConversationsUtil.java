// Stand-in: the chat SDK's conversation-list loader callback, which the app's callback hub calls with
// the loaded result. The SDK and its chat server can't be had here; the result is kept. As a task (made
// with the visitor's ids and a callback, run on the SDK's executor) it loads the visitor's conversations:
// no conversation list call stands behind it, so the callback hears the conversations table's (the one
// of the conversation id it was given, if any).
package com.zoho.livechat.android.utils;

public final class GetConversationsUtil implements Runnable {
    private static volatile Object lastResult;

    /** Told the loaded conversations. */
    public interface Callback {
        void onComplete(Object result);
    }

    private final String avuid;
    private final String cvuid;
    private final Callback callback;
    private String conversationId;

    private GetConversationsUtil() {
        this(null, null, null);
    }

    public GetConversationsUtil(String avuid, String cvuid, Callback callback) {
        this.avuid = avuid;
        this.cvuid = cvuid;
        this.callback = callback;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public void run() {
        Object result = conversationId != null ? LiveChatUtil.getChatFromConvID(conversationId)
            : LiveChatUtil.getAllChats(com.zoho.livechat.android.models.SalesIQChat.Type.Chat);
        if (callback != null) callback.onComplete(result);
    }

    public static void a(Object result) {
        lastResult = result;
    }

    /** A conversation loaded at a list position, with its last message: kept as the latest result. */
    public static void b(com.zoho.livechat.android.models.SalesIQChat chat, int position, String lastMessage) {
        if (chat != null) {
            lastResult = chat;
        }
    }

    public static Object lastResult() {
        return lastResult;
    }
}
