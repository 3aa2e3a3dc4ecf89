// Stand-in: the chat SDK's CloseChat request callback, which the app's callback hub calls with the
// request's outcome. The SDK and its chat server can't be had here; the outcome is kept.
package com.zoho.livechat.android.api;

public final class CloseChat {
    private static volatile Boolean lastResult;

    private CloseChat() {
    }

    /** Told whether the request succeeded. */
    public static void a(boolean success) {
        lastResult = success;
    }

    public static Boolean lastResult() {
        return lastResult;
    }
}
