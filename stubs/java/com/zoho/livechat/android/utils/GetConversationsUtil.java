// Stand-in: the chat SDK's conversation-list loader callback, which the app's callback hub calls with
// the loaded result. The SDK and its chat server can't be had here; the result is kept.
package com.zoho.livechat.android.utils;

public final class GetConversationsUtil {
    private static volatile Object lastResult;

    private GetConversationsUtil() {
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
