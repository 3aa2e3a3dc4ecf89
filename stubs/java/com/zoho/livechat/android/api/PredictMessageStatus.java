// Stand-in: the chat SDK's PredictMessageStatus request callback, which the app's callback hub calls with the
// request's outcome. The SDK and its chat server can't be had here; the outcome is kept.
package com.zoho.livechat.android.api;

public final class PredictMessageStatus {
    private static volatile Boolean lastResult;

    private PredictMessageStatus() {
    }

    /** Told whether the request succeeded. */
    public static void a(boolean success) {
        lastResult = success;
    }

    public static Boolean lastResult() {
        return lastResult;
    }
}
