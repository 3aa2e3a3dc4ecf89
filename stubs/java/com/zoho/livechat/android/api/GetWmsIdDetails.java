// Stand-in: the chat SDK's GetWmsIdDetails request callback, which the app's callback hub calls with the
// request's outcome. The SDK and its chat server can't be had here; the outcome is kept.
package com.zoho.livechat.android.api;

public final class GetWmsIdDetails {
    private static volatile Boolean lastResult;

    private GetWmsIdDetails() {
    }

    /** Told whether the request succeeded. */
    public static void a(boolean success) {
        lastResult = success;
    }

    public static Boolean lastResult() {
        return lastResult;
    }
}
